package com.evsavel.app.ui.tours.grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.core.tracking.parameters.InitBy;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentUtils;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001c2\u00020\u0001:\u0001\u001cB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0014J\b\u0010\u0012\u001a\u00020\u0013H\u0002J\u0012\u0010\u0014\u001a\u00020\u00132\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0014J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010\u001b\u001a\u00020\u0013H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001d"}, d2 = {"Lcom/evsavel/app/ui/tours/grid/PoiToursGridActivity;", "Lcom/evsavel/app/base/BaseActivity;", "()V", "fragment", "Lcom/evsavel/app/ui/tours/grid/ToursGridFragment;", "getFragment", "()Lcom/evsavel/app/ui/tours/grid/ToursGridFragment;", "setFragment", "(Lcom/evsavel/app/ui/tours/grid/ToursGridFragment;)V", "presenter", "Lcom/evsavel/app/ui/tours/grid/ShowMoreToursPresenter;", "getPresenter", "()Lcom/evsavel/app/ui/tours/grid/ShowMoreToursPresenter;", "setPresenter", "(Lcom/evsavel/app/ui/tours/grid/ShowMoreToursPresenter;)V", "getModules", "", "", "initFragment", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "setupToolbar", "Companion", "EvsavelApp_santanderRelease"})
public final class PoiToursGridActivity extends BaseActivity {
    public static final String CITY_ID = "city_id";
    public static final String COUNTRY_ID = "country_id";
    public static final String ID = "id";
    public static final String LEVEL = "level";
    public static final String NAME = "name";
    public static final String POI_ID = "poi_id";
    public static final String STAR_MODULE = "star_module";
    public static final String TOURS_COUNT = "tours_count";
    public static final String ZONE_ID = "zone_id";
    public static final Companion Companion = new Companion(null);
    @Inject
    public ToursGridFragment fragment;
    @Inject
    public ShowMoreToursPresenter presenter;

    public final ShowMoreToursPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(ShowMoreToursPresenter showMoreToursPresenter) {
        this.presenter = showMoreToursPresenter;
    }

    public final ToursGridFragment getFragment() {
        return this.fragment;
    }

    public final void setFragment(ToursGridFragment toursGridFragment) {
        this.fragment = toursGridFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_poi_tours_grid);
        Intent intent = getIntent();
        Bundle intentExtras = intent.getExtras();
        boolean openedFromDeepLink = false;
        if (intentExtras.getBoolean(STAR_MODULE, false)) {
            TextView textView = (TextView) findViewById(com.evsavel.app.R.id.button);
            ViewAnimationsKt.hide(textView);
        }
        Bundle extras = getIntent().getExtras();
        InitBy initBy = InitBy.DEEP_LINK;
        Intent initIntent = getIntent();
        if (!(extras.getSerializable("init_by") != null)) {
            initIntent = null;
        }
        Bundle initExtras = initIntent != null ? initIntent.getExtras() : null;
        if (initBy == (initExtras != null ? initExtras.getSerializable("init_by") : null)) {
            openedFromDeepLink = true;
        }
        // Screens opened from a deep link get no search button
        if (openedFromDeepLink) {
            TextView textView = (TextView) findViewById(com.evsavel.app.R.id.button);
            ViewAnimationsKt.hide(textView);
        } else {
            ((TextView) findViewById(com.evsavel.app.R.id.button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent clickIntent = PoiToursGridActivity.this.getIntent();
                    Bundle clickExtras = clickIntent.getExtras();
                    ShowMoreToursPresenter showMoreToursPresenter = PoiToursGridActivity.this.getPresenter();
                    // The city id goes in as the search id, the item id as the poi id
                    String cityId = clickExtras.getString(CITY_ID);
                    String level = clickExtras.getString(LEVEL);
                    String name = clickExtras.getString(NAME);
                    String id = clickExtras.getString(ToursGridFragment.ID);
                    String zoneId = clickExtras.getString(ZONE_ID);
                    String countryId = clickExtras.getString(COUNTRY_ID);
                    showMoreToursPresenter.openSearch(cityId, level, name, id, zoneId, countryId,
                            clickExtras.getBoolean(STAR_MODULE));
                }
            });
        }
        setupToolbar();
        initFragment();
    }

    private final void initFragment() {
        ToursGridFragment toursGridFragment = this.fragment;
        Intent intent = getIntent();
        toursGridFragment.setArguments(intent.getExtras());
        FragmentUtils.addFragment(this, toursGridFragment, R.id.container);
    }

    private final void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(com.evsavel.app.R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        int toursCount = intent.getExtras().getInt(TOURS_COUNT, 0);
        CharSequence title;
        if (toursCount > 0) {
            Resources resources = getResources();
            title = resources.getQuantityString(com.evsavel.app.R.plurals.tours_grid_count, toursCount, new Object[]{Integer.valueOf(toursCount)});
        } else {
            Resources resources = getResources();
            title = resources.getString(R.string.tours_grid_title);
        }
        supportActionBar.setTitle(title);
        supportActionBar.setDisplayShowTitleEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        finish();
        overridePendingTransition(com.evsavel.app.R.anim.slide_in_from_left, com.evsavel.app.R.anim.slide_out_to_right);
        return true;
    }

    @Override
    public List<Object> getModules() {
        return CollectionsKt.mutableListOf(new Object[]{new PoiToursGridActivityModule()});
    }

    @Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002JF\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0018\u001a\u00020\u0019R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a"}, d2 = {"Lcom/evsavel/app/ui/tours/grid/PoiToursGridActivity$Companion;", "", "()V", "CITY_ID", "", "COUNTRY_ID", "ID", "LEVEL", "NAME", "POI_ID", "STAR_MODULE", "TOURS_COUNT", "ZONE_ID", "startActivity", "", "context", "Landroid/content/Context;", "id", "toursCount", "", "name", "cityId", "zoneId", "countryId", "isStarModule", "", "EvsavelApp_santanderRelease"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void startActivity(Context context, String id, int toursCount, String name, String cityId, String zoneId, String countryId, boolean isStarModule) {
            Intent intent = new Intent(context, PoiToursGridActivity.class);
            intent.putExtra("id", id);
            intent.putExtra(PoiToursGridActivity.POI_ID, id);
            intent.putExtra(PoiToursGridActivity.TOURS_COUNT, toursCount);
            intent.putExtra(PoiToursGridActivity.LEVEL, "c");
            intent.putExtra(PoiToursGridActivity.NAME, name);
            intent.putExtra("city_id", cityId);
            intent.putExtra(PoiToursGridActivity.COUNTRY_ID, countryId);
            intent.putExtra(PoiToursGridActivity.ZONE_ID, zoneId);
            intent.putExtra(PoiToursGridActivity.TOURS_COUNT, toursCount);
            intent.putExtra(PoiToursGridActivity.STAR_MODULE, isStarModule);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(com.evsavel.app.R.anim.slide_in_from_right, com.evsavel.app.R.anim.slide_out_to_left);
        }
    }
}
