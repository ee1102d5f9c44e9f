/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.solvemex.oaodza.data.event;

public class EventWebActivityFinish {
}
