/*
 * An event carrying a department's code and name together, both held as public strings and filled
 * by the two-argument constructor.
 */
package com.lanrelor.rubik.registration.event;

public class RegisterDepartEvent {

    public String dept_code, dept_name;

    public RegisterDepartEvent() {
    }

    public RegisterDepartEvent(String dept_code, String dept_name) {
        this.dept_code = dept_code;
        this.dept_name = dept_name;
    }
}
