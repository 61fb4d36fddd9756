package com.evsavel.app.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.components.OnBoardingPageTransformer;
import com.evsavel.app.components.OnPageSelectedAbstractListener;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.SimpleAnimationListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.evsavel.app.R;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 12\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0003:\u00011B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001e\u001a\u00020\u0002H\u0016J\u0018\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020!0 j\b\u0012\u0004\u0012\u00020!`\"H\u0014J\b\u0010#\u001a\u00020$H\u0002J\b\u0010%\u001a\u00020$H\u0002J\"\u0010&\u001a\u00020$2\u0006\u0010'\u001a\u00020\u00062\u0006\u0010(\u001a\u00020\u00062\b\u0010)\u001a\u0004\u0018\u00010*H\u0014J\b\u0010+\u001a\u00020$H\u0016J\u0012\u0010,\u001a\u00020$2\b\u0010-\u001a\u0004\u0018\u00010.H\u0014J\b\u0010/\u001a\u00020$H\u0002J\b\u00100\u001a\u00020$H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0013\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\n\"\u0004\b\u0015\u0010\fR\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001d\u00a8\u00062", d2 = {"Lcom/evsavel/app/ui/onboarding/OnboardingActivity;", "Lcom/evsavel/app/base/BaseMVPActivity;", "Lcom/evsavel/app/ui/onboarding/OnboardingPresenter;", "Lcom/evsavel/app/base/BaseView;", "()V", "currentPage", "", "firstPageFragment", "Lcom/evsavel/app/ui/onboarding/OnboardingExplanationFragment;", "getFirstPageFragment", "()Lcom/evsavel/app/ui/onboarding/OnboardingExplanationFragment;", "setFirstPageFragment", "(Lcom/evsavel/app/ui/onboarding/OnboardingExplanationFragment;)V", "pagerAdapter", "Lcom/evsavel/app/ui/adapter/SimpleFragmentPagerAdapter;", "getPagerAdapter", "()Lcom/evsavel/app/ui/adapter/SimpleFragmentPagerAdapter;", "setPagerAdapter", "(Lcom/evsavel/app/ui/adapter/SimpleFragmentPagerAdapter;)V", "secondPageFragment", "getSecondPageFragment", "setSecondPageFragment", "startClicked", "", "starterPageFragment", "Lcom/evsavel/app/ui/onboarding/OnboardingStarterFragment;", "getStarterPageFragment", "()Lcom/evsavel/app/ui/onboarding/OnboardingStarterFragment;", "setStarterPageFragment", "(Lcom/evsavel/app/ui/onboarding/OnboardingStarterFragment;)V", "createPresenter", "getModules", "Ljava/util/ArrayList;", "Lcom/evsavel/app/ui/onboarding/OnboardingActivityModule;", "Lkotlin/collections/ArrayList;", "hideStartButton", "", "initializeCore", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "setupViews", "showStartButton", "Companion", "ExampleApp_partnerRelease"})
public final class OnboardingActivity
extends BaseMVPActivity
implements BaseView {
    public static final Companion Companion = new Companion(null);
    private int currentPage;
    @Inject
    public OnboardingExplanationFragment firstPageFragment;
    @Inject
    public SimpleFragmentPagerAdapter pagerAdapter;
    @Inject
    public OnboardingExplanationFragment secondPageFragment;
    private boolean startClicked;
    @Inject
    public OnboardingStarterFragment starterPageFragment;

    public final SimpleFragmentPagerAdapter getPagerAdapter() {
        SimpleFragmentPagerAdapter fragmentListPagerAdapter = this.pagerAdapter;
        if (fragmentListPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        return fragmentListPagerAdapter;
    }

    public final void setPagerAdapter(SimpleFragmentPagerAdapter pagerAdapter) {
        Intrinsics.checkParameterIsNotNull(pagerAdapter, "<set-?>");
        this.pagerAdapter = pagerAdapter;
    }

    public final OnboardingExplanationFragment getFirstPageFragment() {
        OnboardingExplanationFragment onboardingExplanationFragment = this.firstPageFragment;
        if (onboardingExplanationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPageFragment");
        }
        return onboardingExplanationFragment;
    }

    public final void setFirstPageFragment(OnboardingExplanationFragment onboardingExplanationFragment) {
        Intrinsics.checkParameterIsNotNull(onboardingExplanationFragment, "<set-?>");
        this.firstPageFragment = onboardingExplanationFragment;
    }

    public final OnboardingExplanationFragment getSecondPageFragment() {
        OnboardingExplanationFragment onboardingExplanationFragment = this.secondPageFragment;
        if (onboardingExplanationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondPageFragment");
        }
        return onboardingExplanationFragment;
    }

    public final void setSecondPageFragment(OnboardingExplanationFragment onboardingExplanationFragment) {
        Intrinsics.checkParameterIsNotNull(onboardingExplanationFragment, "<set-?>");
        this.secondPageFragment = onboardingExplanationFragment;
    }

    public final OnboardingStarterFragment getStarterPageFragment() {
        OnboardingStarterFragment onboardingStarterFragment = this.starterPageFragment;
        if (onboardingStarterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("starterPageFragment");
        }
        return onboardingStarterFragment;
    }

    public final void setStarterPageFragment(OnboardingStarterFragment onboardingStarterFragment) {
        Intrinsics.checkParameterIsNotNull(onboardingStarterFragment, "<set-?>");
        this.starterPageFragment = onboardingStarterFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_onboarding);
        this.initializeCore();
        this.setupViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1056) {
            if (resultCode == -1) {
                ((OnboardingPresenter)this.presenter).continueLoadingApp();
            } else {
                this.finish();
            }
        } else if (requestCode == 1048 && resultCode == -1) {
            if (data == null) {
                Intrinsics.throwNpe();
            }
            String cityId = data.getStringExtra("city_id");
            String cityName = data.getStringExtra("city_name");
            OnboardingPresenter onboardingPresenter = (OnboardingPresenter)this.presenter;
            Intrinsics.checkExpressionValueIsNotNull(cityId, "cityId");
            Intrinsics.checkExpressionValueIsNotNull(cityName, "cityName");
            onboardingPresenter.startMainActivity(cityId, cityName);
        }
    }

    /**
     * Steps back one page while not on the first page, otherwise leaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (this.currentPage == 0) {
            super.onBackPressed();
        } else {
            ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewpager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
            ViewPager viewPager2 = (ViewPager)this.findViewById(R.id.viewpager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewpager");
            viewPager.setCurrentItem(viewPager2.getCurrentItem() - 1);
        }
    }

    private final void initializeCore() {
        OnboardingPresenter onboardingPresenter = (OnboardingPresenter)this.presenter;
        onboardingPresenter.trackOpenApp();
        onboardingPresenter.purgeTrips();
        onboardingPresenter.scheduleLocalNotifications();
        onboardingPresenter.scheduleHeartBeat();
        onboardingPresenter.init();
    }

    private final void setupViews() {
        OnboardingExplanationFragment onboardingExplanationFragment = this.firstPageFragment;
        if (onboardingExplanationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPageFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("layout", R.layout.onboarding_page_1);
        onboardingExplanationFragment.setArguments(bundle);
        SimpleFragmentPagerAdapter fragmentListPagerAdapter = this.pagerAdapter;
        if (fragmentListPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        OnboardingExplanationFragment firstPageFragment = this.firstPageFragment;
        if (firstPageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPageFragment");
        }
        fragmentListPagerAdapter.addFragment((Fragment)firstPageFragment);
        onboardingExplanationFragment = this.secondPageFragment;
        if (onboardingExplanationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondPageFragment");
        }
        bundle = new Bundle();
        bundle.putInt("layout", R.layout.onboarding_page_2);
        onboardingExplanationFragment.setArguments(bundle);
        fragmentListPagerAdapter = this.pagerAdapter;
        if (fragmentListPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        onboardingExplanationFragment = this.secondPageFragment;
        if (onboardingExplanationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondPageFragment");
        }
        fragmentListPagerAdapter.addFragment((Fragment)onboardingExplanationFragment);
        fragmentListPagerAdapter = this.pagerAdapter;
        if (fragmentListPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        OnboardingStarterFragment onboardingStarterFragment = this.starterPageFragment;
        if (onboardingStarterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("starterPageFragment");
        }
        fragmentListPagerAdapter.addFragment((Fragment)onboardingStarterFragment);
        ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
        SimpleFragmentPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        viewPager.setAdapter((PagerAdapter)pagerAdapter);
        viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
        viewPager.setOffscreenPageLimit(2);
        ((CirclePageIndicator)this.findViewById(R.id.indicator)).setViewPager((ViewPager)this.findViewById(R.id.viewpager));
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator)this.findViewById(R.id.indicator);
        Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator, "indicator");
        circlePageIndicator.setSnap(true);
        ((TextView)this.findViewById(R.id.nextButton)).setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                ViewPager viewPager = (ViewPager)OnboardingActivity.this.findViewById(R.id.viewpager);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
                ViewPager viewPager2 = (ViewPager)OnboardingActivity.this.findViewById(R.id.viewpager);
                Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewpager");
                viewPager.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        });
        ((ViewPager)this.findViewById(R.id.viewpager)).addOnPageChangeListener((ViewPager.OnPageChangeListener)new OnPageSelectedAbstractListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                OnPageSelectedAbstractListener.DefaultImpls.onPageScrolled((OnPageSelectedAbstractListener)this, position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                OnPageSelectedAbstractListener.DefaultImpls.onPageScrollStateChanged((OnPageSelectedAbstractListener)this, state);
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
                        OnboardingActivity.this.getFirstPageFragment().animate();
                        break;
                    }
                    case 1: {
                        OnboardingActivity.this.getSecondPageFragment().animate();
                        if (OnboardingActivity.this.currentPage != 2) break;
                        OnboardingActivity.this.hideStartButton();
                        break;
                    }
                    default: {
                        OnboardingActivity.this.showStartButton();
                        OnboardingActivity.this.getStarterPageFragment().animate();
                    }
                }
                ((OnboardingPresenter)OnboardingActivity.this.presenter).trackPageChanged(position);
                OnboardingActivity.this.currentPage = position;
            }
        });
        ((ViewPager)this.findViewById(R.id.viewpager)).setPageTransformer(true, (ViewPager.PageTransformer)new OnBoardingPageTransformer(1.5f, 0.2f));
        ((TextView)this.findViewById(R.id.startButton)).setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                if (OnboardingActivity.this.startClicked) {
                    OnboardingActivity.this.getStarterPageFragment().startSearch();
                } else {
                    OnboardingActivity.this.startClicked = true;
                    OnboardingActivity.this.getStarterPageFragment().highlightSearch();
                    ((OnboardingPresenter)OnboardingActivity.this.presenter).trackStartButton();
                }
            }
        });
    }

    private final void showStartButton() {
        // the trailing arguments select the helpers' default values
        ViewAnimationsKt.appear((CirclePageIndicator)this.findViewById(R.id.indicator), 0, 1, null);
        ViewAnimationsKt.appear((TextView)this.findViewById(R.id.nextButton), 0, 1, null);
        Animation animation = AnimationUtils.loadAnimation((Context)this, R.anim.onboarding_start_in);
        animation.setDuration(350);
        animation.setInterpolator((Interpolator)new DecelerateInterpolator());
        TextView textView = (TextView)this.findViewById(R.id.startButton);
        Intrinsics.checkExpressionValueIsNotNull(textView, "startButton");
        textView.setAnimation(animation);
        TextView textView2 = (TextView)this.findViewById(R.id.startButton);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "startButton");
        ViewAnimationsKt.show((View)textView2);
    }

    private final void hideStartButton() {
        // the trailing arguments select the helpers' default values
        ViewAnimationsKt.disappear((CirclePageIndicator)this.findViewById(R.id.indicator), 0, 1, null);
        ViewAnimationsKt.disappear((TextView)this.findViewById(R.id.nextButton), 0, 1, null);
        Animation animation = AnimationUtils.loadAnimation((Context)this, R.anim.onboarding_start_out);
        animation.setDuration(450);
        animation.setInterpolator((Interpolator)new DecelerateInterpolator());
        animation.setAnimationListener((Animation.AnimationListener)new SimpleAnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                TextView textView = (TextView)OnboardingActivity.this.findViewById(R.id.startButton);
                Intrinsics.checkExpressionValueIsNotNull(textView, "startButton");
                ViewAnimationsKt.hide((View)textView);
            }
        });
        TextView textView = (TextView)this.findViewById(R.id.startButton);
        Intrinsics.checkExpressionValueIsNotNull(textView, "startButton");
        textView.setAnimation(animation);
    }

    @Override
    protected ArrayList<OnboardingActivityModule> getModules() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        return CollectionsKt.arrayListOf(new OnboardingActivityModule[]{new OnboardingActivityModule(fragmentManager)});
    }

    @Override
    public OnboardingPresenter createPresenter() {
        Object presenter = this.getActivityObjectGraph().get(OnboardingPresenter.class);
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        return (OnboardingPresenter)presenter;
    }

    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/evsavel/app/ui/onboarding/OnboardingActivity$Companion;", "", "()V", "startActivity", "", "context", "Landroid/content/Context;", "ExampleApp_partnerRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, OnboardingActivity.class);
            context.startActivity(intent);
        }
    }

}
