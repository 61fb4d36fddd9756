/*
 * Keeps a Context and a ConnectionException, both supplied through the injected constructor, as
 * final fields.
 */
package com.evsavel.app.data.awards.api;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;
import com.evsavel.app.data.ConnectionException;

/**
 * Declared final, so it cannot be subclassed; the injector builds it through the annotated
 * constructor.
 */
public final class AwardsApiDatasource {

    private final Context context;
    private final ConnectionException connectionException;

    /**
     * Constructor.
     *
     * @param context     Context.
     * @param connectionException Connection Exception.
     */

    @Inject
    public AwardsApiDatasource(@Named("ApplicationContext") final Context context,
                               final ConnectionException connectionException) {
        // The context comes from the binding qualified as ApplicationContext, not from an
        // unqualified Context binding.
        this.context = context;
        this.connectionException = connectionException;
    }
}
