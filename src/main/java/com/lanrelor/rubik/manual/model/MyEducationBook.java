/*
 * Keeps the shared base manuals apart from the patient's own manuals.
 */
package com.lanrelor.rubik.manual.model;

import java.util.ArrayList;

public class MyEducationBook {
	public ArrayList<ListItemEducationBook> base_education;
	public ArrayList<ListItemEducationBook> my_education;
}
