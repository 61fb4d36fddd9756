/*
 * Exercises the GeoQ SDK: each private method either starts or authenticates a session on the
 * GeoQSDK singleton, or fills the input of one remote user, group or place service and submits it.
 * Service calls follow one flow. A CallbackListener is built first, then a ParametersIn is taken
 * from the service's NewInstance.getInputData() and filled through chained setters, and finally
 * execute() gets the auth object from GeoQSDK.getInstance().getConfig() along with the listener.
 * Results come back only through the listener: onSuccess casts the untyped result to that
 * service's ParametersOut and reads getMessage().getData(), and onError prints the error code and
 * message. The auth object is looked up on the shared singleton at each call, so every service
 * call depends on whatever initialization and login state the singleton holds at that moment.
 */
package com.pelmerex;

import soa.api.common.services.Count;

/**
 * Declares no fields of its own; the only thing its methods share is the GeoQSDK singleton that
 * each of them looks up.
 */
public class TestGeoQ {

    /**
     * Entry point that only constructs an instance; the class has no explicit constructor, so the
     * implicit one runs and reaches no SDK code. Any private method below has to be called
     * explicitly to contact the service.
     */
    public static void main(String[] args) {
        new TestGeoQ();
    }

    //GeoQ SDK Basic Auth and init
    private void initialize() throws Exception {

        /* ======================================================================= */
        /* For testing the SDK you must create your own api-key                    */
        /* ======================================================================= */

        final GeoQSDK geoq = GeoQSDK.getInstance();

        // Application id and api key go in as literal strings, followed by the listener that gets
        // the outcome. No login is attempted here: a successful start produces no output, and a
        // failure prints one line.
        geoq.initialize("your-app-id", "my-assigned-apikey", new CallbackListener() {

            // Left empty, so a successful initialization is silent and its result object is
            // dropped.
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(Error error) {
                // Every error handler in this class uses this format: a code of 7 with the message
                // "bad key" prints "7 - bad key".
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

            }
        );
    }

    //GeoQ SDK Auth Application
    private void loginAsApplication() throws Exception {

        /* ======================================================================= */
        /* For testing the SDK you must create your own api-key                    */
        /* ======================================================================= */

        final GeoQSDK geoq = GeoQSDK.getInstance();

        // Starts the SDK with the same arguments as initialize() and nests the application login
        // inside the success callback. That nesting makes the login request go out only after
        // initialization has reported success; if initialization fails, the login is never
        // attempted.
        geoq.initialize("your-app-id", "my-assigned-apikey", new CallbackListener() {

            @Override
            public void onSuccess(Object result) {

                // The secret key is sent with loginAsApplication and its own listener. A login
                // failure is therefore printed by this inner handler, while an initialization
                // failure is printed by the outer one. Both use the same format, so the printed
                // line alone does not show which stage failed.
                GeoQSDK.getInstance().loginAsApplication("my-assigned-secretkey", new CallbackListener() {

                    @Override
                    public void onSuccess(Object result) {}

                    @Override
                    public void onError(Error error) {
                        System.out.println(error.getCode() + " - " + error.getMessage());
                    }

                });

            }

            // Initialization failed, so the inner loginAsApplication call is never reached for
            // this attempt.
            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        });
    }

    //GeoQ SDK Auth Device
    private void loginAsDevice() throws Exception {

        // Makes no initialize() call first and calls loginAsDevice on the singleton in whatever
        // state it already has. Success is silent; only an error prints.
        GeoQSDK.getInstance().loginAsDevice("my-assigned-refreshToken", new CallbackListener() {

            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        });
    }

    //GeoQ SDK Auth User
    private void loginAsUser() throws Exception {

        // Logs in with a username and password pair. Like loginAsDevice, it runs no initialize()
        // step of its own, and it prints only on error.
        GeoQSDK.getInstance().loginAsUser("username", "password", new CallbackListener() {

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        });
    }


    //GeoQ SDK - soa.api.user.User_CreateAnonymousService
    private void soaApiUserAnonymousUserCreation() throws Exception {

        /* ========================================================================= *
           Create an anonymous user using a deviceId;
        /* =======================================================================   */

        //Callback de login
        final CallbackListener loginListener = new CallbackListener() {

            // Declared before createAnonymousListener because that listener's onWarning handler
            // passes it to loginAsDevice. Java requires a local to be declared before an anonymous
            // class uses it, and it must be final or effectively final to be captured.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


       //Callback de creacion de usuario
        final CallbackListener createAnonymousListener = new CallbackListener() {

            // Handles three outcomes: success prints the new user's identifiers, a warning turns
            // into a device login, and an error is printed. The other listeners in this class do
            // not override onWarning, so for them it falls back to whatever CallbackListener
            // defines.
            @Override
            public void onSuccess(Object result) {

                // The SDK hands the result over as Object. This cast to
                // User_CreateAnonymousService.ParametersOut throws ClassCastException if any other
                // type arrives.
                final soa.api.user.User_CreateAnonymousService.ParametersOut parametersOut = (soa.api.user.User_CreateAnonymousService.ParametersOut) result;

                // The message's data is a soa.api.user.Data that carries both the resource id and
                // the refresh token printed below. If getMessage() returned null, this chained
                // call would throw NullPointerException.
                final soa.api.user.Data data = parametersOut.getMessage().getData();

                System.out.println(data.getResourceId());

                System.out.println(data.getRefreshToken());
            }

            // Instead of reading data, the warning path reads a string from the message with
            // getTicket() and uses it for loginAsDevice. That sends a second request whose outcome
            // goes to loginListener, not to this listener.
            @Override
            public void onWarning(Object result) {

                // The warning payload is cast to the same ParametersOut type as the success
                // payload, so the same ClassCastException applies if the types differ.
                final soa.api.user.User_CreateAnonymousService.ParametersOut parametersOut = (soa.api.user.User_CreateAnonymousService.ParametersOut) result;

                final String ticket = parametersOut.getMessage().getTicket();

                // Uses the value read from the warning message instead of a literal token, unlike
                // the standalone loginAsDevice method.
                GeoQSDK.getInstance().loginAsDevice(ticket, loginListener);

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        };

         //Binding de parametros de entrada
        final soa.api.user.User_CreateAnonymousService.ParametersIn parametersIn = soa.api.user.User_CreateAnonymousService.NewInstance.getInputData();
        // Each setter returns the input object, so device id, device, platform and version are set
        // in one chain before execute(). The request then goes out with the auth from the
        // singleton's config and createAnonymousListener.
        parametersIn.setDeviceId("deviceID value")
                    .setDevice("Samsung S4")
                    .setPlatform("android")
                    .setVersion("4.1.2");

         //Creacion del usuario anonimo
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), createAnonymousListener);

    }

    //GeoQ SDK - soa.api.user.User_CreateService
    private void soaApiUserCreation() throws Exception {

        /* ======================================================================== *
          Create a new user using a deviceId, userName, password and email;
        / * =======================================================================   */

        //Callback de creacion de usuario
        final CallbackListener createUserListener = new CallbackListener() {

            // Success prints only the resource id; unlike the anonymous flow, no refresh token is
            // read and no onWarning override exists here.
            @Override
            public void onSuccess(Object result) {

                // The cast targets User_CreateService.ParametersOut, a different class from the
                // anonymous service's, even though both expose a soa.api.user.Data through
                // getMessage().getData().
                final soa.api.user.User_CreateService.ParametersOut parametersOut = (soa.api.user.User_CreateService.ParametersOut) result;

                final soa.api.user.Data data = parametersOut.getMessage().getData();

                System.out.println(data.getResourceId());
            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        };

         //Binding de parametros de entrada
        final soa.api.user.User_CreateService.ParametersIn parametersIn = soa.api.user.User_CreateService.NewInstance.getInputData();
        // Sends the same four device fields as the anonymous creation plus username, password and
        // email, all in one setter chain before execute().
        parametersIn.setDeviceId("deviceID value")
                    .setDevice("Samsung S4")
                    .setPlatform("android")
                    .setVersion("4.1.2")
                    .setUsername("username")
                    .setPassword("password")
                    .setEmail("email-account@domain.com");

        //Creacion del usuario
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), createUserListener);
    }

    //GeoQ SDK - soa.api.user.User_InfoService
    private void soaApiUserInfo() throws Exception {

        /* ========================================================================= *
          Get user information
         ========================================================================  */

        //Callback de respuesta User_InfoService
        final CallbackListener infoUserListener = new CallbackListener() {

            // On success it reads the account and prints its email; on failure it prints code and
            // message.
            @Override
            public void onSuccess(Object result) {

                final soa.api.user.User_InfoService.ParametersOut parametersOut = (soa.api.user.User_InfoService.ParametersOut) result;

                // For this service getData() returns a soa.api.user.Account instead of Data, so
                // the email can be read directly from the typed result.
                final soa.api.user.Account account = parametersOut.getMessage().getData();

                System.out.println(account.getEmail());

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        };
        //Binding de parametros de entrada
        final soa.api.user.User_InfoService.ParametersIn parametersIn = soa.api.user.User_InfoService.NewInstance.getInputData();
        // The resource id selects which user to fetch. It is the same kind of value that the
        // creation callbacks print with getResourceId().
        parametersIn.setResourceId("saved-resourceId");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), infoUserListener);

    }

    //GeoQ SDK - soa.api.user.User_DeleteService
    private void soaApiUserDelete() throws Exception {

         /* ========================================================================= *
          Delete a registered user
         ========================================================================  */

        //Callback de respuesta User_DeleteService
        final CallbackListener deleteUserListener = new CallbackListener() {

            // Success carries nothing that is read here, so a completed delete produces no output;
            // only failures print.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        };

        //Binding de parametros de entrada
        final soa.api.user.User_DeleteService.ParametersIn parametersIn = soa.api.user.User_DeleteService.NewInstance.getInputData();
        // The resource id is the only input set, and it names the user the delete request targets.
        parametersIn.setResourceId("resourceId");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), deleteUserListener);

    }

    //GeoQ SDK - soa.api.user.User_UpdateService
    private void soaApiUserUpdate() throws Exception {

         /* ========================================================================= *
          Update a user info
         ========================================================================  */

        //Callback de respuesta User_UpdateService
        final CallbackListener updateUserListener = new CallbackListener() {

            // As with delete, success is silent and only errors print.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }

        };

        //Binding de parametros de entrada
        final soa.api.user.User_UpdateService.ParametersIn parametersIn = soa.api.user.User_UpdateService.NewInstance.getInputData();
        // Only the resource id and the notifications token are set in this chain before the
        // request is sent.
        parametersIn.setResourceId("resourceId")
                    .setNotificationsToken("g3hj21ghj12g3g234h24g4");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), updateUserListener);

    }

    //GeoQ SDK - soa.api.user.User_NearbyService
    private void soaApiUserNearby() throws Exception {

        /*=========================================================================*
          Get a list of users near a location within a given distance.
        =========================================================================*/

        //Callback de respuesta User_NearbyService
        final CallbackListener nearbyUserListener = new CallbackListener() {

            // On success it casts the result to User_NearbyService.ParametersOut and reads its
            // data without printing it.
            @Override
            public void onSuccess(Object result) {

                // A result of any other type throws ClassCastException at this cast before
                // getData() is reached.
                final soa.api.user.User_NearbyService.ParametersOut parametersOut = (soa.api.user.User_NearbyService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        //Binding de parametros de entrada
        final soa.api.user.User_NearbyService.ParametersIn parametersIn = soa.api.user.User_NearbyService.NewInstance.getInputData();
        // Latitude, longitude and distance all go in as strings, not numbers: "40.5", "-3.6" and
        // "1000". The place search near the same point passes "5000", five times this distance
        // value.
        parametersIn.setLatitude("40.5")
                    .setLongitude("-3.6")
                    .setDistance("1000");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), nearbyUserListener);

    }

    //GeoQ SDK - soa.api.user.User_FindUsernameService
    private void soaApiUserFindUsersByName() throws Exception {

         /*=========================================================================*
          Search for users whose name contain a pattern value.
         =========================================================================  */

        //Callback de respuesta User_FindUsernameService
        final CallbackListener findUsersByNameListener = new CallbackListener() {

            // On success it casts the result to User_FindUsernameService.ParametersOut and reads
            // the matching data.
            @Override
            public void onSuccess(Object result) {

                final soa.api.user.User_FindUsernameService.ParametersOut parametersOut = (soa.api.user.User_FindUsernameService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        //Binding de parametros de entrada
        final soa.api.user.User_FindUsernameService.ParametersIn parametersIn = soa.api.user.User_FindUsernameService.NewInstance.getInputData();
        // Only a name string is set; the request carries no location or id.
        parametersIn.setName("nameToSearchFor");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), findUsersByNameListener);

    }

    //GeoQ SDK - soa.api.user.User_ListService
    private void soaApiUserList() throws Exception {

         /*=========================================================================*
          Get the registered users list.
         =========================================================================  */

        //Callback de respuesta User_ListService
        final CallbackListener listUsersListener = new CallbackListener() {

            // The request below is sent through NewInstance.getInstance().execute(auth, null,
            // listener) and not through getInputData(). This list service takes no input object,
            // so null fills that argument.
            @Override
            public void onSuccess(Object result) {

                // The cast target is User_ListService.ParametersOut; any other result type throws
                // ClassCastException here.
                final soa.api.user.User_ListService.ParametersOut parametersOut = (soa.api.user.User_ListService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        //Llamada al servicio
        soa.api.user.User_ListService.NewInstance.getInstance().execute(GeoQSDK.getInstance().getConfig().getAuth(), null, listUsersListener);

    }

    //GeoQ SDK - soa.api.group.UserGroup_CreateService
    private void soaApiUserGroupCreation() throws Exception {

        /*=========================================================================*
	      Create a user group.
	     =========================================================================  */

        //Callback de respuesta UserGroup_CreateService
        final CallbackListener createUserGroupListener = new CallbackListener() {

            // On success it extracts the new group's resource id from the response data.
            @Override
            public void onSuccess(Object result) {

                final soa.api.group.UserGroup_CreateService.ParametersOut parametersOut = (soa.api.group.UserGroup_CreateService.ParametersOut) result;

                // Chains getMessage(), getData() and getResourceId(), so a null at either of the
                // first two steps throws NullPointerException inside the callback.
                final String resourceId = parametersOut.getMessage().getData().getResourceId();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        //Binding de parametros de entrada
        final soa.api.group.UserGroup_CreateService.ParametersIn parametersIn = soa.api.group.UserGroup_CreateService.NewInstance.getInputData();
            // The group gets a name and a description, and nothing else is set before execute().
            parametersIn.setName("groupName")
                        .setDescription("Description");


        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), createUserGroupListener);

    }

    //GeoQ SDK - soa.api.group.UserGroup_DeleteService
    private void soaApiUserGroupDeletion() throws Exception {

         /*=========================================================================*
	         Delete a user group.
	     =========================================================================  */

        //Callback de respuesta UserGroup_DeleteService
        final CallbackListener deleteUserGroupListener = new CallbackListener() {

            // A completed group deletion is silent; only the error path prints.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };



        //Binding de parametros de entrada
        final soa.api.group.UserGroup_DeleteService.ParametersIn parametersIn = soa.api.group.UserGroup_DeleteService.NewInstance.getInputData();
        // The group to delete is picked by its resource id, the same kind of value the group
        // creation callback reads.
        parametersIn.setResourceId("groupResourceId");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), deleteUserGroupListener);

    }


    //GeoQ SDK - soa.api.group.UserGroup_JoinService
    private void soaApiUserGroupJoin() throws Exception {

         /*=========================================================================*
          Join user to an user group.
         =========================================================================  */

        //Callback de respuesta UserGroup_JoinService
        final CallbackListener joinUserGroupListener = new CallbackListener() {

            // Both outcomes mirror the delete listeners: nothing on success, one printed line on
            // error.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        //Binding de parametros de entrada
        final soa.api.group.UserGroup_JoinService.ParametersIn parametersIn = soa.api.group.UserGroup_JoinService.NewInstance.getInputData();
        // Takes two identifiers: setResourceId gets the group's id and setId gets the member's id,
        // as the two literals indicate.
        parametersIn.setResourceId("groupResourceId")
                    .setId("resourceId");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), joinUserGroupListener);

    }



    //GeoQ SDK - soa.api.group.UserGroup_LeaveService
    private void soaApiUserGroupLeave() throws Exception {

         /*=========================================================================*
	        Leave user from an user group.
	     =========================================================================  */

        //Callback de respuesta UserGroup_LeaveService
        final CallbackListener leaveUserGroupListener = new CallbackListener() {

            // Success is silent; errors print code and message.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        //Binding de parametros de entrada
        final soa.api.group.UserGroup_LeaveService.ParametersIn parametersIn = soa.api.group.UserGroup_LeaveService.NewInstance.getInputData();
        // Uses the same setResourceId plus setId pair as the join call, so the group and member
        // are identified the same way for joining and leaving.
        parametersIn.setResourceId("groupResourceId")
                    .setId("resourceId");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), leaveUserGroupListener);

    }


    //GeoQ SDK - soa.api.group.UserGroup_ListService
    private void soaApiUserGroupList() throws Exception {

         /*=========================================================================*
         Get the user group list.
	     =========================================================================  */

        //Callback de respuesta UserGroup_ListService
        final CallbackListener listUserGroupsListener = new CallbackListener() {

            // On success it casts the result to UserGroup_ListService.ParametersOut and reads its
            // data.
            @Override
            public void onSuccess(Object result) {

                final soa.api.group.UserGroup_ListService.ParametersOut parametersOut = (soa.api.group.UserGroup_ListService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        // The group list has no input data, so the service object itself is taken with
        // getInstance() and typed as com.pelmerex.services.IService. Its execute() then gets null
        // as the second argument, where the other calls pass input parameters.
        final com.pelmerex.services.IService parametersIn = soa.api.group.UserGroup_ListService.NewInstance.getInstance();

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(),null, listUserGroupsListener);

    }

    //GeoQ SDK - soa.api.group.UserGroup_FindGroupnameService
    private void soaApiUserGroupFindGroupsByName() throws Exception {

         /*=========================================================================*
	        Search for groups whose name contain a pattern value.
	     =========================================================================  */

        //Callback de respuesta UserGroup_FindGroupnameService
        final CallbackListener findGoupsByNameListener = new CallbackListener() {

            // On success it casts the result to UserGroup_FindGroupnameService.ParametersOut and
            // reads the matched groups' data.
            @Override
            public void onSuccess(Object result) {

                final soa.api.group.UserGroup_FindGroupnameService.ParametersOut parametersOut = (soa.api.group.UserGroup_FindGroupnameService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        //Binding de parametros de entrada
        final soa.api.group.UserGroup_FindGroupnameService.ParametersIn parametersIn = soa.api.group.UserGroup_FindGroupnameService.NewInstance.getInputData();
        // The single name value is the whole search input for this group search.
        parametersIn.setName("groupName");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), findGoupsByNameListener);

    }


    //GeoQ SDK - soa.api.group.UserGroup_SubscriptionService
    private void soaApiUserGroupSubscriptions() throws Exception {

         /*=========================================================================*
	        Get a list of user subscriptions.
	     =========================================================================  */

        //Callback de respuesta UserGroup_SubscriptionService
        final CallbackListener subscriptionsUserGroupListener = new CallbackListener() {

            // On success it casts the result to UserGroup_SubscriptionService.ParametersOut and
            // reads its data.
            @Override
            public void onSuccess(Object result) {

                final soa.api.group.UserGroup_SubscriptionService.ParametersOut parametersOut = (soa.api.group.UserGroup_SubscriptionService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        // Like the group list, this service has no input parameters: it is fetched as an IService
        // and executed with null for input data, so the caller is identified only through the auth
        // object.
        final com.pelmerex.services.IService parametersIn = soa.api.group.UserGroup_SubscriptionService.NewInstance.getInstance();

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), null, subscriptionsUserGroupListener);

    }

    //GeoQ SDK - soa.api.place.Place_CreateService
    private void soaApiPlaceCreation() throws Exception {

         /*=========================================================================*
	         Create a place.
	     =========================================================================  */

        //Callback de respuesta Place_CreateService
        final CallbackListener createPlaceListener = new CallbackListener() {

            // On success it reads the new place's resource id from the response.
            @Override
            public void onSuccess(Object result) {

                final soa.api.place.Place_CreateService.ParametersOut parametersOut = (soa.api.place.Place_CreateService.ParametersOut) result;

                // Uses the same getMessage().getData().getResourceId() chain as group creation,
                // with the same NullPointerException risk if either intermediate value is null.
                final String resourceId = parametersOut.getMessage().getData().getResourceId();
            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        final soa.api.place.Place_CreateService.ParametersIn parametersIn = soa.api.place.Place_CreateService.NewInstance.getInputData();
            // A place is created from a name and a description only; no coordinates are set in
            // this chain.
            parametersIn.setName("placeName")
                        .setDescription("placeDescription");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), createPlaceListener);

    }

    //GeoQ SDK - soa.api.place.Place_InfoService
    private void soaApiPlaceInfo() throws Exception {

         /*=========================================================================*
	        Get place information.
	     =========================================================================  */

        //Callback de respuesta Place_InfoService
        final CallbackListener infoPlaceListener = new CallbackListener() {

            // On success it casts the result to Place_InfoService.ParametersOut and reads the
            // place data.
            @Override
            public void onSuccess(Object result) {

                final soa.api.place.Place_InfoService.ParametersOut parametersOut = (soa.api.place.Place_InfoService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        final soa.api.place.Place_InfoService.ParametersIn parametersIn = soa.api.place.Place_InfoService.NewInstance.getInputData();
        // The resource id picks which place to describe, the kind of value the place creation
        // callback reads.
        parametersIn.setResourceId("resourceId");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), infoPlaceListener);

    }


    //GeoQ SDK - soa.api.place.Place_UpdateService
    private void soaApiPlaceUpdate() throws Exception {

         /*=========================================================================*
	       Update a place.
	     =========================================================================  */

        //Callback de respuesta Place_UpdateService
        final CallbackListener updatePlaceListener = new CallbackListener() {

            // A successful update is silent; only errors print.
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };

        final soa.api.place.Place_UpdateService.ParametersIn parametersIn = soa.api.place.Place_UpdateService.NewInstance.getInputData();
        // Sets only the resource id and a new description, so this chain names no other place
        // field.
        parametersIn.setResourceId("resourceId")
                    .setDescription("new description");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), updatePlaceListener);

    }

    //GeoQ SDK - soa.api.place.Place_ListService
    private void soaApiPlaceList() throws Exception {

         /*=========================================================================*
	        Get the place list.
	     =========================================================================  */

        //Callback de respuesta Place_ListService
        final CallbackListener listPlaceListener = new CallbackListener() {

            // On success it casts the result to Place_ListService.ParametersOut and reads the list
            // data. The request itself is sent through getInstance() with null input, like the
            // user list.
            @Override
            public void onSuccess(Object result) {

                final soa.api.place.Place_ListService.ParametersOut parametersOut = (soa.api.place.Place_ListService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        //Llamada al servicio
        soa.api.place.Place_ListService.NewInstance.getInstance().execute(GeoQSDK.getInstance().getConfig().getAuth(), null, listPlaceListener);

    }

    //GeoQ SDK - soa.api.place.Place_NearbyService
    private void soaApiPlaceNearBy() throws Exception {

         /*=========================================================================*
	        Get the list of places near a location within a given distance.
	     =========================================================================  */

        //Callback de respuesta soa.api.place.Place_NearbyService
        final CallbackListener placeNearbyService = new CallbackListener() {

            // On success it casts the result to Place_NearbyService.ParametersOut and reads the
            // nearby places.
            @Override
            public void onSuccess(Object result) {

                final soa.api.place.Place_NearbyService.ParametersOut parametersOut = (soa.api.place.Place_NearbyService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        final soa.api.place.Place_NearbyService.ParametersIn parametersIn = soa.api.place.Place_NearbyService.NewInstance.getInputData();
        // Same point as the user nearby search, "40.5" and "-3.6", but with distance "5000"
        // instead of "1000". All three values go to the SDK as strings.
        parametersIn.setLatitude("40.5")
                    .setLongitude("-3.6")
                    .setDistance("5000");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), placeNearbyService);

    }


    //GeoQ SDK - soa.api.place.Place_FindPlacenameService
    private void soaApiPlaceFindByPlaceName() throws Exception {

         /*=========================================================================*
	        Search for places whose name contain a pattern value.
	     =========================================================================  */

        //Callback de respuesta soa.api.place.Place_FindPlacenameService
        final CallbackListener findPlacesByNameListener = new CallbackListener() {

            // On success it casts the result to Place_FindPlacenameService.ParametersOut and reads
            // the matched places.
            @Override
            public void onSuccess(Object result) {

                final soa.api.place.Place_FindPlacenameService.ParametersOut parametersOut = (soa.api.place.Place_FindPlacenameService.ParametersOut) result;

                parametersOut.getMessage().getData();

            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        final soa.api.place.Place_FindPlacenameService.ParametersIn parametersIn = soa.api.place.Place_FindPlacenameService.NewInstance.getInputData();
        // The name literal is the whole search input; nothing else is set before execute().
        parametersIn.setName("planeName");

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), findPlacesByNameListener);

    }

    //GeoQ SDK - soa.api.place.Place_CountService
    private void soaApiPlaceCount() throws Exception {

         /*=========================================================================*
	         Get the total number of registered places.
	     =========================================================================  */

        //Callback de respuesta soa.api.place.Place_CountService
        final CallbackListener countPlacesService = new CallbackListener() {

            // This is the only place listener that prints its data: it prints the total number of
            // items from the typed Count result.
            @Override
            public void onSuccess(Object result) {

                final soa.api.place.Place_CountService.ParametersOut parametersOut = (soa.api.place.Place_CountService.ParametersOut) result;

                // getData() here is typed as the imported Count class, which is why that import
                // exists. A different result type fails at the cast just above.
                final Count count = parametersOut.getMessage().getData();

                // Prints getTotalItems() alone; for example, a response whose count reports 12
                // items prints "12".
                System.out.println(count.getTotalItems());
            }

            @Override
            public void onError(Error error) {
                System.out.println(error.getCode() + " - " + error.getMessage());
            }
        };


        // Counting takes no inputs, so the service is fetched with getInstance() as an IService
        // and executed with null input data, the same pattern as the list and subscription calls.
        final com.pelmerex.services.IService parametersIn = soa.api.place.Place_CountService.NewInstance.getInstance();

        //Llamada al servicio
        parametersIn.execute(GeoQSDK.getInstance().getConfig().getAuth(), null, countPlacesService);

    }

}
