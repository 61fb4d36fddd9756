package unnamed;

import com.google.common.base.Predicate;

import android.text.TextUtils;

import com.evsavel.app.model.ExperienceItemContent;
import kotlin.Metadata;

@Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "experienceItemContent", "Lcom/evsavel/app/model/ExperienceItemContent;", "apply"})
final class ExperienceTextFilter implements Predicate {
    public static final ExperienceTextFilter INSTANCE;

    static {
        ExperienceTextFilter instance = new ExperienceTextFilter();
        INSTANCE = instance;
    }

    @Override
    public boolean apply(Object item) {
        return isDisplayable((ExperienceItemContent) item);
    }

    // Text-only experiences are kept only when they actually have text
    public final boolean isDisplayable(ExperienceItemContent experienceItemContent) {
        boolean displayable = true;
        if (experienceItemContent != null) {
            ExperienceItemContent.ExperienceType experienceType = experienceItemContent.getExperienceType();
            if (experienceType == ExperienceItemContent.ExperienceType.ONLY_TEXT) {
                String experienceText = experienceItemContent.getExperienceText();
                boolean textEmpty = TextUtils.isEmpty(experienceText);
                if (textEmpty) {
                    displayable = false;
                }
            }
        }
        return displayable;
    }
}
