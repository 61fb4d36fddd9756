/*
 * Builds PoisRatingDetailPresenter instances for a Dagger 1 object graph through constructor
 * injection. The linker first calls attach, which looks up one binding per constructor argument by
 * its string key, plus a members binding for BasePresenter. getDependencies then reports those
 * bindings so the graph can be checked and linked. After that, each get call resolves every
 * argument, constructs a new presenter and runs member injection through the supertype binding.
 * The binding fields are the only shared state and stay null until attach has run.
 */
package com.evsavel.app.features.my_pois.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.error.PoiNullTrack;
import com.evsavel.app.core.tracking.events.experience.MicrophoneButtonClickTrack;
import com.evsavel.app.core.tracking.events.gamification.FeaturedFlagErrorTrack;
import com.evsavel.app.core.tracking.events.my_pois.BackButtonPressedTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.ClickExperienceDialogButtonTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.ClickPictureTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.CoverPictureTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.DeletePictureTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.EmptyExperienceDialogTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.HideKeyboardTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.UploadRatingPoiErrorTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.UploadRatingPoiTrackEvent;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.evsavel.app.domain.destination.GetDestinationContentBySection;
import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.features.drafts.SaveDraft;
import com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Injection binding for the dagger framework
 */
public final class PoisRatingDetailPresenter$$InjectAdapter extends Binding<PoisRatingDetailPresenter> {
    /**
     * Holds one binding for each of the twenty-three constructor arguments, in the same order that
     * get passes them to the constructor.
     */
    private Binding<GetPoiCarouselExperience> getPoiCarouselExperience;
    private Binding<SaveDraft> saveDraft;
    private Binding<Router> router;
    private Binding<RatingPoi> ratingPoi;
    private Binding<PoiNullTrack> poiNullTrack;
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<PublishPoiInteractor> publishPoi;
    private Binding<GetDestinationContentBySection> getDestination;
    /**
     * The field named eventProvider carries the back-button track event. Like the other
     * Provider-typed fields, it hands the presenter a Provider to call when the event happens,
     * rather than one event instance built up front.
     */
    private Binding<Provider<BackButtonPressedTrackEvent>> eventProvider;
    private Binding<Provider<ClickExperienceDialogButtonTrackEvent>> clickExperienceDialogButtonTrackEventProvider;
    private Binding<Provider<ClickPictureTrackEvent>> clickPictureTrackEventProvider;
    private Binding<GetPoiInteractor> getPoiInteractor;
    private Binding<Provider<CoverPictureTrackEvent>> coverPictureTrackEventProvider;
    private Binding<SystemPermissionsRequester> systemPermissionsRequester;
    private Binding<Provider<EmptyExperienceDialogTrackEvent>> emptyExperienceDialogTrackEventProvider;
    private Binding<Provider<HideKeyboardTrackEvent>> hideKeyboardTrackEventProvider;
    private Binding<Provider<UploadRatingPoiErrorTrackEvent>> uploadRatingPoiErrorTrackEventProvider;
    private Binding<Provider<UploadRatingPoiTrackEvent>> uploadRatingPoiTrackEventProvider;
    private Binding<Provider<DeletePictureTrackEvent>> deletePictureTrackEventProvider;
    private Binding<SharedPreferenceManager> preferenceManager;
    /**
     * Unlike most of the neighbouring track events, this one is bound directly. The presenter
     * therefore receives a single instance at construction time.
     */
    private Binding<MicrophoneButtonClickTrack> microphoneButtonClickTrack;
    private Binding<Provider<FeaturedFlagErrorTrack>> featuredFlagErrorTrack;
    private Binding<Provider<ScheduleUserHelpNotification>> scheduleUserHelpNotification;
    /**
     * Members-injection binding of BasePresenter. It feeds no constructor argument and is used
     * only by injectMembers.
     */
    private Binding<BasePresenter> supertype;

    public PoisRatingDetailPresenter$$InjectAdapter() {
        // The first key is the one used to request a presenter, and the members/ key serves member
        // injection. The false flag marks the binding as non-singleton, so every get builds a new
        // presenter. The class object is recorded as what requires these bindings.
        super("com.evsavel.app.features.my_pois.detail.PoisRatingDetailPresenter", "members/com.evsavel.app.features.my_pois.detail.PoisRatingDetailPresenter", false, PoisRatingDetailPresenter.class);
    }

    /**
     * The linker calls this before any get or injectMembers. It only stores the requested
     * bindings, and their values are fetched later in get.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names matched as strings, so moving or renaming a class
        // means changing its key here too. The casts are unchecked, so a key that names the wrong
        // type fails only at runtime. Each request passes the presenter class as the requester and
        // this adapter's class loader.
        getPoiCarouselExperience = (Binding<GetPoiCarouselExperience>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        saveDraft = (Binding<SaveDraft>) linker.requestBinding("com.evsavel.app.features.drafts.SaveDraft", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        ratingPoi = (Binding<RatingPoi>) linker.requestBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoi", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        poiNullTrack = (Binding<PoiNullTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.error.PoiNullTrack", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        publishPoi = (Binding<PublishPoiInteractor>) linker.requestBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        getDestination = (Binding<GetDestinationContentBySection>) linker.requestBinding("com.evsavel.app.domain.destination.GetDestinationContentBySection", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        // A javax.inject.Provider<...> key asks the linker for a binding that yields a Provider of
        // the event type instead of the event itself.
        eventProvider = (Binding<Provider<BackButtonPressedTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.BackButtonPressedTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        clickExperienceDialogButtonTrackEventProvider = (Binding<Provider<ClickExperienceDialogButtonTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.ClickExperienceDialogButtonTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        clickPictureTrackEventProvider = (Binding<Provider<ClickPictureTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.ClickPictureTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        getPoiInteractor = (Binding<GetPoiInteractor>) linker.requestBinding("com.evsavel.app.domain.poi.GetPoiInteractor", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        coverPictureTrackEventProvider = (Binding<Provider<CoverPictureTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.CoverPictureTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        systemPermissionsRequester = (Binding<SystemPermissionsRequester>) linker.requestBinding("com.evsavel.app.domain.permissions.SystemPermissionsRequester", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        emptyExperienceDialogTrackEventProvider = (Binding<Provider<EmptyExperienceDialogTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.EmptyExperienceDialogTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        hideKeyboardTrackEventProvider = (Binding<Provider<HideKeyboardTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.HideKeyboardTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        uploadRatingPoiErrorTrackEventProvider = (Binding<Provider<UploadRatingPoiErrorTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.UploadRatingPoiErrorTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        uploadRatingPoiTrackEventProvider = (Binding<Provider<UploadRatingPoiTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.UploadRatingPoiTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        deletePictureTrackEventProvider = (Binding<Provider<DeletePictureTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.my_pois.DeletePictureTrackEvent>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        preferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        microphoneButtonClickTrack = (Binding<MicrophoneButtonClickTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.experience.MicrophoneButtonClickTrack", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        featuredFlagErrorTrack = (Binding<Provider<FeaturedFlagErrorTrack>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.gamification.FeaturedFlagErrorTrack>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        scheduleUserHelpNotification = (Binding<Provider<ScheduleUserHelpNotification>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification>", PoisRatingDetailPresenter.class, getClass().getClassLoader());
        // The extra false flag tells the linker that BasePresenter is not required to have
        // injectable members, so a supertype without any still links. The true flag marks the
        // request as a library binding.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", PoisRatingDetailPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments go into getBindings because get needs them ready. The supertype
        // goes into injectMembersBindings because only injectMembers uses it. Leaving a binding
        // out here would hide it from the linker's graph checks.
        getBindings.add(getPoiCarouselExperience);
        getBindings.add(saveDraft);
        getBindings.add(router);
        getBindings.add(ratingPoi);
        getBindings.add(poiNullTrack);
        getBindings.add(userAccountsRepository);
        getBindings.add(publishPoi);
        getBindings.add(getDestination);
        getBindings.add(eventProvider);
        getBindings.add(clickExperienceDialogButtonTrackEventProvider);
        getBindings.add(clickPictureTrackEventProvider);
        getBindings.add(getPoiInteractor);
        getBindings.add(coverPictureTrackEventProvider);
        getBindings.add(systemPermissionsRequester);
        getBindings.add(emptyExperienceDialogTrackEventProvider);
        getBindings.add(hideKeyboardTrackEventProvider);
        getBindings.add(uploadRatingPoiErrorTrackEventProvider);
        getBindings.add(uploadRatingPoiTrackEventProvider);
        getBindings.add(deletePictureTrackEventProvider);
        getBindings.add(preferenceManager);
        getBindings.add(microphoneButtonClickTrack);
        getBindings.add(featuredFlagErrorTrack);
        getBindings.add(scheduleUserHelpNotification);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fresh presenter on every call, because the binding was declared non-singleton.
     */
    @Override
    public PoisRatingDetailPresenter get() {
        // Arguments are positional and must follow the constructor's parameter order exactly.
        // Adjacent parameters of compatible types could be swapped without a compile error.
        // Provider-keyed bindings hand over the Provider itself. Calling this before attach throws
        // a NullPointerException on the first null field.
        PoisRatingDetailPresenter result = new PoisRatingDetailPresenter(getPoiCarouselExperience.get(), saveDraft.get(), router.get(), ratingPoi.get(), poiNullTrack.get(), userAccountsRepository.get(), publishPoi.get(), getDestination.get(), eventProvider.get(), clickExperienceDialogButtonTrackEventProvider.get(), clickPictureTrackEventProvider.get(), getPoiInteractor.get(), coverPictureTrackEventProvider.get(), systemPermissionsRequester.get(), emptyExperienceDialogTrackEventProvider.get(), hideKeyboardTrackEventProvider.get(), uploadRatingPoiErrorTrackEventProvider.get(), uploadRatingPoiTrackEventProvider.get(), deletePictureTrackEventProvider.get(), preferenceManager.get(), microphoneButtonClickTrack.get(), featuredFlagErrorTrack.get(), scheduleUserHelpNotification.get());
        // Member injection runs after construction. Values injected into BasePresenter's members
        // are therefore not yet set while the constructor runs.
        injectMembers(result);
        return result;
    }

    /**
     * Used both by get and when the graph injects an existing presenter directly.
     */
    @Override
    public void injectMembers(PoisRatingDetailPresenter object) {
        // Only the BasePresenter members binding is applied. Nothing beyond what that binding
        // injects is set on the object here.
        supertype.injectMembers(object);
    }

}
