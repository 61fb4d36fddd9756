package unnamed;

/**
 * A screen part that handles the back action itself (BaseMVPFragment, ExperienceFragment).
 */
public interface ImageClickListener {

    void doBack();
}
