package evsavel.com.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.BarState;

/**
 * TextLengthBar is a usefull component that allows to the user to monitor how many
 * characters has left to type in his message, and dynamically update bar shown features.
 *
 */
public class TextLengthBar extends RelativeLayout {

    private RelativeLayout rootView;
    private TextView messageView;
    private ImageView iconView;

    private String barMessage;
    private float barMessageTextSize;
    private int barMessageTextColor;
    private Drawable barIcon;
    private int barBackgroundColor;
    private int minChars;
    private String fontPath;

    private BarState currentState;
    private List<BarState> states;

    public TextLengthBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initView();
    }

    public TextLengthBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
        initView();
    }

    /**
     * Read the starting properties specified by java styleableAttribute.
     *
     * @param context context
     * @param attrs   attributes
     */
    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Tlb);

        // The fallback of 18 is in pixels, because setTextSize applies the value with
        // COMPLEX_UNIT_PX.
        barMessageTextSize = a.getDimension(R.styleable.Tlb_barMessageTextSize, 18);
        barMessageTextColor = a.getColor(R.styleable.Tlb_barMessageTextColor,
                ContextCompat.getColor(context, android.R.color.white));
        barBackgroundColor = a.getColor(R.styleable.Tlb_barBackgroundColor,
                ContextCompat.getColor(context, android.R.color.holo_blue_dark));
        minChars = a.getInt(R.styleable.Tlb_barMinChars, 1);
        // String.valueOf turns a missing attribute into the four-letter text "null", so barMessage
        // is never null and updateMessage can call replace on it.
        barMessage = String.valueOf(a.getString(R.styleable.Tlb_barMessage));

        String iconPath = a.getString(R.styleable.Tlb_barIcon);
        if (!TextUtils.isEmpty(iconPath)) {
            // Index 2 needs at least three parts around "/"; a value such as "res/drawable/name"
            // gives "name", and fewer parts throws ArrayIndexOutOfBoundsException.
            String drawableId = iconPath.split(Pattern.quote("/"))[2];
            int resourceId = context.getResources().getIdentifier(drawableId, "drawable",
                    context.getPackageName());

            // getIdentifier returns 0 when nothing is found, so this test also passes for an
            // unknown name; the drawable is then read straight from the attribute.
            if (resourceId >= 0) {
                barIcon = a.getDrawable(R.styleable.Tlb_barIcon);
            } else {
                barIcon = null;
            }
        }

        fontPath = a.getString(R.styleable.Tlb_textFontPath);
    }

    private void initView() {
        inflate(getContext(), R.layout.text_length_bar, this);
        bindViews();

        // Shows the starting text with zero typed characters, so "%d" in the message becomes
        // minChars.
        updateMessage(0, minChars);
    }

    private void bindViews() {
        messageView = (TextView) findViewById(R.id.text);
        iconView = (ImageView) findViewById(R.id.icon);
        rootView = (RelativeLayout) findViewById(R.id.root_view);
    }

    /**
     * Method that updates the root view color and the message text
     *
     * @param current         current global length
     * @param maxLength       the maximum allowed
     */
    private void updateMessage(int current, int maxLength) {
        updateIcon();

        // Every "%d" becomes the remaining count, for example maxLength 10 and current 3 gives
        // "7"; the count goes negative once current passes maxLength.
        String text = barMessage.replace("%d", String.valueOf(maxLength - current));
        messageView.setText(text);
        setTextColor(barMessageTextColor);
        setTextSize(barMessageTextSize);
        setTypeface(fontPath);
        rootView.setBackgroundColor(barBackgroundColor);
    }

    /**
     * Set icon to the bar
     */
    private void updateIcon() {
        if (barIcon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(barIcon);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Update the view message and background according to the length
     *
     * @param currentLength length
     */
    private void updateForLength(int currentLength) {
        // A null state changes nothing, so the bar keeps its previous text, colour and icon.
        if (currentState != null) {
            int maxLength = currentState.getMaxLength();
            messageView.setText(currentState.getMessage().toString().replace("%d",
                    String.valueOf(maxLength - currentLength)));
            // A state's colour applies only when its resource value is above zero; otherwise the
            // current background stays.
            if (currentState.getBackgroundColorRes() > 0) {
                rootView.setBackgroundColor(ContextCompat.getColor(getContext(),
                        currentState.getBackgroundColorRes()));
            }
            // Like the background, the icon needs a resource value above zero, and any other
            // value hides the icon.
            if (currentState.getIconRes() > 0) {
                iconView.setVisibility(VISIBLE);
                iconView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                        currentState.getIconRes()));
            } else {
                iconView.setVisibility(GONE);
            }
        }
    }

    /**
     * Find the state for a specified length
     *
     * @param currentLength length
     * @return state
     */
    private BarState findStateFor(int currentLength) {
        // Expects states sorted by max length. The first state covers minChars up to its own max,
        // middle states cover the previous max up to their own, and the last covers everything
        // from the previous max upward.
        for (int i = 0; states != null && i < states.size(); i++) {
            if (i == 0) {
                if (currentLength >= minChars && currentLength < states.get(0).getMaxLength()) {
                    return states.get(0);
                }
            } else if (i > 0 && i < states.size() - 1) {
                if (currentLength >= states.get(i - 1).getMaxLength()
                        && currentLength < states.get(i).getMaxLength()) {
                    return states.get(i);
                }
            } else {
                // With a single state, i is 0 and the first branch runs instead, so a list of one
                // never reaches this read of index i - 1.
                if (currentLength >= states.get(i - 1).getMaxLength()) {
                    return states.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Binds an EditText control so when it changes/listens to text modifications, the
     * view may update itself accordingly
     *
     * @param editText control
     */
    public void bindEditText(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read current text length
                int currentLength = editText.getText().length();

                // Below minChars the base message counts down to minChars; from there on the
                // matching state takes over.
                if (currentLength >= minChars) {
                    currentState = findStateFor(currentLength);
                    updateForLength(currentLength);
                } else {
                    updateMessage(currentLength, minChars);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used
            }
        });
    }

    /**
     * Set style for the message
     *
     * @param fontPath font path
     */
    public void setTypeface(String fontPath) {
        if (!TextUtils.isEmpty(fontPath)) {
            Typeface typeface =
                    Typeface.createFromAsset(getContext().getApplicationContext().getAssets(),
                            fontPath);
            messageView.setTypeface(typeface);
        }
    }

    public void setText(String text) {
        messageView.setText(text);
    }

    /**
     * Set text color
     *
     * @param color color
     */
    public void setTextColor(int color) {
        messageView.setTextColor(color);
    }

    /**
     * Set bar background color
     *
     * @param color color
     */
    @Override
    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    /**
     * Set the text when the state is fixed
     *
     * @param state state to use
     */
    public void setState(@NonNull BarState state) {
        states = new ArrayList<>();
        states.add(state);
        currentState = state;
        // Shows the single state at once with length 0; without a call to setStates, findStateFor
        // will use this list of one.
        updateForLength(0);
    }

    /**
     * Set some states to work
     *
     * @param states list of states
     */
    public void setStates(@NonNull List<BarState> states) {
        this.states = states;
        // Sorts the given list in place, so the caller's list is reordered; BarState must be
        // Comparable, and findStateFor depends on this order.
        Collections.sort(this.states);
    }

    /**
     * Set text size
     *
     * @param size text size
     */
    public void setTextSize(float size) {
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
