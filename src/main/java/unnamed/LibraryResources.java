package unnamed;

import com.evsavel.app.R;

/**
 * The resources of the text length bar library (evsavel.com.library), which aapt merges into the
 * app's R: its styleable, its layout and the ids in that layout.
 */
public final class LibraryResources {

  private LibraryResources() {
  }

  public static final class Styleable {
    public static final int[] Tlb = R.styleable.Tlb;
    public static final int Tlb_barMessageTextSize = R.styleable.Tlb_barMessageTextSize;
    public static final int Tlb_barMessageTextColor = R.styleable.Tlb_barMessageTextColor;
    public static final int Tlb_barBackgroundColor = R.styleable.Tlb_barBackgroundColor;
    public static final int Tlb_barMinChars = R.styleable.Tlb_barMinChars;
    public static final int Tlb_barMessage = R.styleable.Tlb_barMessage;
    public static final int Tlb_barIcon = R.styleable.Tlb_barIcon;
    public static final int Tlb_textFontPath = R.styleable.Tlb_textFontPath;
  }

  public static final class LayoutRes2 {
    public static final int text_length_bar = R.layout.text_length_bar;
  }

  public static final class IdRes {
    public static final int text = R.id.text;
    public static final int icon = R.id.icon;
    public static final int root_view = R.id.root_view;
  }
}
