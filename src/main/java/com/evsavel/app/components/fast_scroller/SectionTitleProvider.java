/*
 * The contract between a list adapter and the fast scroller's title bubble.
 */
package com.evsavel.app.components.fast_scroller;

/**
 * An adapter that names the section of each position, for the bubble of the fast scroller.
 */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
