package com.evsavel.app.model.viewmodel;

/**
 * Event representing that the first trip was received.
 */
public class FirstTripReceivedEvent {
}
