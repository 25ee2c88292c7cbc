/*
 * Empty event that BaseCallback posts on the default EventBus after a parsed 401 error.
 */
package com.network.api;

public class UnauthorizedEvent {
}
