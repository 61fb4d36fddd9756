/*
 * Generic holder for one value, a collection of that type, string params and integer flags.
 */
package com.evsavel.app.model.apirequests;

import java.util.Collection;

public class ViewModelDecorator<T> {

	public T viewModel;

	public Collection<T> collectionViewModel;

	public String[] params;

	public Integer[] flags;
}
