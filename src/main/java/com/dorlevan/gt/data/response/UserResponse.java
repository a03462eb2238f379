/*
 * Holds the outcome of a user request: a success flag that defaults to true, an optional message,
 * and the User it concerns, with Lombok generating the accessors.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.User;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@ToString
public class UserResponse {
    private boolean success = true;
    private String message;
    private User user;

    /**
     * The no-argument constructor keeps success at true, so this constructor is the only way to
     * start with it false.
     */
    public UserResponse(boolean success) {
        this.success = success;
    }
}
