/*
 * save takes one Draft and returns nothing to the caller.
 */
package com.evsavel.app.features.drafts;

import unnamed.Draft;

/**
 * Keeps a rating on the device so it can be published later.
 */
public interface SaveDraft {

  void save(Draft draft);
}
