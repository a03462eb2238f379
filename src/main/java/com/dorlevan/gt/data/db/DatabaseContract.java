/*
 * Declares an empty interface with no members in the database package.
 */
package com.dorlevan.gt.data.db;

public interface DatabaseContract {
}
