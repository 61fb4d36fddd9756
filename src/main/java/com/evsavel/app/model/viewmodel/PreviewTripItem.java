/*
 * Declares an empty class with no fields or methods.
 */
package com.evsavel.app.model.viewmodel;

public class PreviewTripItem {
}
