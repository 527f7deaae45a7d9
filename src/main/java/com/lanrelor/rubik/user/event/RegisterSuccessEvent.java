package com.lanrelor.rubik.user.event;

/**
 * Posted on the bus when a user action succeeded on the server (register, password change, user
 * info update); the screen that is waiting for it finishes.
 */
public class RegisterSuccessEvent {
}
