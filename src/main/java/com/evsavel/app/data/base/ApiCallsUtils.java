/*
 * Has only an injectable empty constructor, so the dependency graph can create and hand out
 * instances.
 */
package com.evsavel.app.data.base;

import javax.inject.Inject;

/**
 * Shared helper of the mapi data sources, created by the graph (AuthApiDataSource takes one).
 * No member of it is called yet.
 */
public class ApiCallsUtils {

    @Inject
    public ApiCallsUtils() {
    }
}
