/*
 * Display side of a search: shows result elements or a text message.
 */
package unnamed;

import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.Collection;

public interface SearchResultsView {
  void showResults(Collection<SearcherElement> elements);

  void showMessage(String msg);
}
