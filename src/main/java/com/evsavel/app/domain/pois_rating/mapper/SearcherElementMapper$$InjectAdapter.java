/*
 * Dagger binding that builds a SearcherElementMapper from a single Context. That Context is looked
 * up under a qualified key, not the bare type. The linker calls attach to resolve it, and
 * getDependencies reports it for graph checks. get then passes its value to the mapper's
 * constructor.
 */
package com.evsavel.app.domain.pois_rating.mapper;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper;
import dagger.internal.Binding;

public final class SearcherElementMapper$$InjectAdapter extends Binding<SearcherElementMapper> {


  private Binding<Context> context;

  public SearcherElementMapper$$InjectAdapter() {
    super("com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper", "members/com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper", false, SearcherElementMapper.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The "@javax.inject.Named(value=ApplicationContext)/" prefix makes this a qualified key. Only
    // a Context provided under that exact name matches it, and an unqualified Context binding does
    // not satisfy it.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SearcherElementMapper.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }
  

  @Override
  public SearcherElementMapper get() {
    SearcherElementMapper result = new SearcherElementMapper(context.get());
    return result;
  }
  
}
