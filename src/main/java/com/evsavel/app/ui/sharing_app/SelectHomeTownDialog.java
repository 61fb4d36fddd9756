package com.evsavel.app.ui.sharing_app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.core.tracking.events.california.HometownShowTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.sharing_app.HomeTownActivityModule;
import com.evsavel.app.features.sharing_app.HomeTownPresenter;
import com.evsavel.app.features.sharing_app.HomeTownView;
import com.evsavel.app.model.Hometown;
import com.evsavel.app.model.apiresults.MessageHomeTownSuggestions;
import com.evsavel.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HomeTownViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.evsavel.app.model.apiresults.mapper.MessageHomeTownSuggestionsMapper;
import com.evsavel.app.R;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 -2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0003:\u0001-B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0019\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u000ej\b\u0012\u0004\u0012\u00020\u0018`\u0010H\u0002J\b\u0010\u001a\u001a\u00020\u0002H\u0016J\b\u0010\u001b\u001a\u00020\u001cH\u0016J\u000e\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001eH\u0014J\"\u0010 \u001a\u00020\u001c2\u0006\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020\"2\b\u0010$\u001a\u0004\u0018\u00010%H\u0014J\u0012\u0010&\u001a\u00020\u001c2\b\u0010'\u001a\u0004\u0018\u00010(H\u0014J\b\u0010)\u001a\u00020\u001cH\u0002J\u0010\u0010*\u001a\u00020\u001c2\u0006\u0010+\u001a\u00020,H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\u0012\u0012\u0004\u0012\u00020\u000f0\u000ej\b\u0012\u0004\u0012\u00020\u000f`\u0010X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0011\u001a\u00020\u00128\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001e\u0010\u0017\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u000ej\b\u0012\u0004\u0012\u00020\u0018`\u0010X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006.",
d2 = {"Lcom/evsavel/app/ui/sharing_app/SelectHomeTownDialog;",
"Lcom/evsavel/app/base/BaseMVPActivity;",
"Lcom/evsavel/app/features/sharing_app/HomeTownPresenter;",
"Lcom/evsavel/app/features/sharing_app/HomeTownView;",
"()V",
"alreadyRegistered",
"",
"densityUtils",
"Lcom/evsavel/app/utils/DensityUtils;",
"getDensityUtils",
"()Lcom/evsavel/app/utils/DensityUtils;",
"setDensityUtils",
"(Lcom/evsavel/app/utils/DensityUtils;)V",
"homeTownSuggestionsMessage",
"Ljava/util/ArrayList;",
"Lcom/evsavel/app/model/apiresults/MessageHomeTownSuggestions;",
"Lkotlin/collections/ArrayList;",
"hometownShowTrack",
"Lcom/evsavel/app/core/tracking/events/california/HometownShowTrack;",
"getHometownShowTrack",
"()Lcom/evsavel/app/core/tracking/events/california/HometownShowTrack;",
"setHometownShowTrack",
"(Lcom/evsavel/app/core/tracking/events/california/HometownShowTrack;)V",
"initialSuggestedHometowns",
"Lcom/evsavel/app/model/Hometown;",
"convertHometownSuggestions",
"createPresenter",
"finish",
"",
"getModules",
"",
"",
"onActivityResult",
"requestCode",
"",
"resultCode",
"data",
"Landroid/content/Intent;",
"onCreate",
"savedInstanceState",
"Landroid/os/Bundle;",
"selectDefaultHometown",
"showSuccess",
"hometown",
"",
"Companion",
"SampleApp_partnerRelease"})
public final class SelectHomeTownDialog extends BaseMVPActivity<HomeTownPresenter, HomeTownView> implements HomeTownView {
    public static final Launcher launcher = new Launcher(null);
    private ArrayList<MessageHomeTownSuggestions> suggestions;
    private ArrayList<Hometown> hometowns;
    private boolean hometownSelected;
    @Inject public DensityUtils densityUtils;
    private HashMap viewCache;
    @Inject public HometownShowTrack hometownShowTrack;

    public static final void onAcceptClicked(SelectHomeTownDialog dialog)
    {
        dialog.acceptFirstSuggestion();
    }

    public static final ArrayList getSuggestions(SelectHomeTownDialog dialog)
    {
        ArrayList<MessageHomeTownSuggestions> suggestionList = dialog.suggestions;
        if (suggestionList == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
        }
        return suggestionList;
    }

    public static final HomeTownPresenter getPresenter(SelectHomeTownDialog dialog) {
        return dialog.presenter;
    }

    @Override
    public HomeTownPresenter createPresenter() {
        return resolvePresenter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_select_hometown);
        HomeTownPresenter presenter = this.presenter;
        boolean returnToHome;
        if (getIntent() != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            if (intent.getExtras() != null) {
                Intent intent1 = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent1, "intent");
                Bundle extras = intent1.getExtras();
                if (extras == null) {
                    Intrinsics.throwNpe();
                }
                if (extras.getBoolean("from_action", false)) {
                    returnToHome = true;
                } else {
                    returnToHome = false;
                }
            } else {
                returnToHome = false;
            }
        } else {
            returnToHome = false;
        }
        presenter.setReturnToHome(returnToHome);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Intrinsics.throwNpe();
        }
        String suggestionsJson = extras.getString("hometown_suggestions");
        MessageHomeTownSuggestions[] suggestionsArray;
        suggestions = new ArrayList<>((Collection)Arrays.asList(Arrays.copyOf(suggestionsArray = new Gson().fromJson(suggestionsJson, MessageHomeTownSuggestions[].class), suggestionsArray.length)));
        hometowns = convertSuggestions();
        TextView view = (TextView) findCachedView(R.id.acceptButton);
        Intrinsics.checkNotNullExpressionValue(view, "acceptButton");
        ArrayList<MessageHomeTownSuggestions> suggestionList = suggestions;
        if (suggestionList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
        }
        view.setText((CharSequence)suggestionList.get(0).cityName);

        ((TextView) findCachedView(R.id.acceptButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onAcceptClicked(SelectHomeTownDialog.this);
                SelectHomeTownDialog dialog = SelectHomeTownDialog.this;
                String cityName = ((MessageHomeTownSuggestions)getSuggestions(SelectHomeTownDialog.this).get(0)).cityName;
                Intrinsics.checkNotNullExpressionValue(cityName, "homeTownSuggestionsMessage[0].cityName");
                dialog.showSuccess(cityName);
            }
        });

        ((TextView) findCachedView(R.id.searchButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter(SelectHomeTownDialog.this).hasSearched = true;
                getPresenter(SelectHomeTownDialog.this).trackAndOpenCities();
            }
        });
        ((ImageView) findCachedView(R.id.close)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        HometownShowTrack hometownShowTrack = this.hometownShowTrack;
        if (hometownShowTrack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hometownShowTrack");
        }
        ArrayList<MessageHomeTownSuggestions> suggestionList2 = suggestions;
        if (suggestionList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
        }
        String cityId = suggestionList2.get(0).cityId;
        Intrinsics.checkNotNullExpressionValue(cityId, "homeTownSuggestionsMessage[0].cityId");
        ArrayList<MessageHomeTownSuggestions> suggestionList3 = suggestions;
        if (suggestionList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
        }
        String cityName = suggestionList3.get(0).cityName;
        Intrinsics.checkNotNullExpressionValue(cityName, "homeTownSuggestionsMessage[0].cityName");
        hometownShowTrack.setData(cityId, cityName, Section.HOMETOWN_DIALOG);
        HometownShowTrack track = this.hometownShowTrack;
        if (track == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hometownShowTrack");
        }
        track.send();
    }

    @Override
    public void finish() {
        if (!hometownSelected) {
            HomeTownPresenter presenter = this.presenter;
            ArrayList<MessageHomeTownSuggestions> suggestionList = suggestions;
            if (suggestionList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
            }
            String cityName = suggestionList.get(0).cityName;
            ArrayList<MessageHomeTownSuggestions> suggestionList2 = suggestions;
            if (suggestionList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
            }
            presenter.selectOnClose(cityName, suggestionList2.get(0).cityId, false);
        }
        super.finish();
    }

    @Override
    protected List<Object> getModules() {
        return (List)CollectionsKt.mutableListOf(new Object[]{new HomeTownActivityModule()});
    }

    public HomeTownPresenter resolvePresenter() {
        Object presenterObject = getActivityObjectGraph().get(HomeTownPresenter.class);
        if (presenterObject == null) {
            Intrinsics.throwNpe();
        }
        return (HomeTownPresenter)presenterObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if ((requestCode == 1048) && (resultCode == -1)) {
            String cityId;
            if (intent != null) {
                cityId = intent.getStringExtra("city_id");
                if (cityId == null) {
                    cityId = "";
                }
            } else {
                cityId = "";
            }
            String cityName;
            if (intent != null) {
                cityName = intent.getStringExtra("city_name");
                if (cityName == null) {
                    cityName = "";
                }
            } else {
                cityName = "";
            }
            Integer selectedPositionExtra;
            if (intent != null) {
                selectedPositionExtra = intent.getIntExtra("selected_position", -1);
            } else {
                selectedPositionExtra = null;
            }
            if (selectedPositionExtra == null) {
                Intrinsics.throwNpe();
            }
            int selectedPosition = selectedPositionExtra;
            HomeTownPresenter presenter = this.presenter;
            ArrayList<MessageHomeTownSuggestions> suggestionList = suggestions;
            if (suggestionList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
            }
            presenter.onHomeTownSelected(cityName, cityId, false, selectedPosition, suggestionList.size(), false);
            hometownSelected = true;
            showSuccess(cityName);
        }
    }

    @Override
    public void showSuccess(String hometown) {
        Intrinsics.checkNotNullParameter((Object)hometown, "hometown");
        TextView titleView = (TextView) findCachedView(R.id.dialogTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "dialogTitle");
        titleView.setText(getResources().getText(R.string.hometown_dialog_title));
        TextView subtitleView = (TextView) findCachedView(R.id.dialogSubtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "dialogSubtitle");
        subtitleView.setText(getResources().getText(R.string.hometown_dialog_subtitle));
        RelativeLayout layout = (RelativeLayout) findCachedView(R.id.buttons);
        Intrinsics.checkNotNullExpressionValue(layout, "buttons");
        ViewAnimationsKt.hide((View)layout);
        ImageView locationView = (ImageView) findCachedView(R.id.location);
        Intrinsics.checkNotNullExpressionValue(locationView, "location");
        ViewAnimationsKt.hide((View)locationView);
    }

    private final ArrayList<Hometown> convertSuggestions() {
        ArrayList list = new ArrayList<>();
        MessageHomeTownSuggestionsMapper converter = new MessageHomeTownSuggestionsMapper();
        ArrayList<MessageHomeTownSuggestions> suggestionList = suggestions;
        if (suggestionList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
        }
        int size = ((Collection)suggestionList).size();
        for (int i = 0; i < size; i++) {
            ArrayList suggestionList2 = suggestions;
            if (suggestionList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
            }
            list.add(converter.transform((MessageHomeTownSuggestions) suggestionList2.get(i)));
        }
        return list;
    }

    private final void acceptFirstSuggestion() {
        hometownSelected = true;
        ArrayList<MessageHomeTownSuggestions> suggestionList = suggestions;
        if (suggestionList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
        }
        if (CollectionUtils.isNotEmpty((List)suggestionList)) {
            HomeTownPresenter presenter = this.presenter;
            ArrayList<MessageHomeTownSuggestions> suggestionList2 = suggestions;
            if (suggestionList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
            }
            String cityName = suggestionList2.get(0).cityName;
            ArrayList<MessageHomeTownSuggestions> suggestionList3 = suggestions;
            if (suggestionList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTownSuggestionsMessage");
            }
            presenter.selectFirstHomeTown(cityName, suggestionList3.get(0).cityId, false);
        }
    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int viewId) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View)viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2={"Lcom/evsavel/app/ui/sharing_app/SelectHomeTownDialog$Companion;", "", "()V", "HOMETOWN_SUGGESTIONS", "", "startActivity", "", "context", "Landroid/content/Context;", "requestCode", "", "params", "SampleApp_partnerRelease"})
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context, int requestCode, String params) {
            Intrinsics.checkNotNullParameter((Object)context, "context");
            Intrinsics.checkNotNullParameter((Object)params, "params");
            Bundle bundle = new Bundle();
            bundle.putString("hometown_suggestions", params);
            Intent intent = new Intent(context, SelectHomeTownDialog.class).putExtras(bundle);
            ((Activity)context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void showCities(ArrayList list) {
        HomeTownViewUtils.showHometowns(this, list);
    }

    @Override
    public void showError(int code) {
        HomeTownViewUtils.showCount(this, code);
    }
}
