/*
 * Fixed at construction: DialogActivity reads the three final fields directly and hides each part
 * that is null.
 */
package com.evsavel.app.ui.components.dialogs;

import java.io.Serializable;

/** What a dialog shows: a title, a text and a picture (a drawable id); each may be null. */
public class ContentState implements Serializable {
    public final TitleState title;
    public final SubTitleState subTitle;
    /**
     * A boxed Integer, so that null can mean no image.
     */
    public final Integer image;

    public ContentState(TitleState title, SubTitleState subTitle, Integer image) {
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
    }
}
