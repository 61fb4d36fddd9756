/*
 * Swaps a placeholder user id in the saved camera-process data for a real one, on the executor
 * thread. registerUserAccount records the real id and callback in fields, then schedules run. run
 * reads the stored data; only a negative user id is replaced through the API, rewritten in storage
 * and reported as success. A non-negative id or missing data is also reported as success, and an
 * ApiException is reported as failure.
 */
package com.evsavel.app.features.accounts;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.apiresults.InitCameraResult;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.NotCameraProcessDataException;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import com.evsavel.app.datasources.UsersApiDatasource;

public class SetRealUserInteractorImpl implements SetRealUserInteractor {

  @Inject
  UsersApiDatasource usersApiDatasource;
  @Inject
  ThreadExecutor     executor;
  @Inject
  TripsDataSource    tripsDataSource;
  private String realUserId;
  private RegistrationListener callback;

  @Override
  public void registerUserAccount(final String realUserId, final RegistrationListener callback) {
    this.realUserId = realUserId;
    this.callback = callback;
    this.executor.execute(this);
  }

  @Override
  public void run() {
    try {
      InitCameraResult cameraResult = tripsDataSource.getCameraProcessData();
      AppLog.logInfo("camera result before setRealUser: " + cameraResult.reference.toString());
      int userId = cameraResult.userId;
      AppLog.logInfo("InitCameraProcess fake_user_id " + userId + " user_id " +
          realUserId);
      // a negative id is a fake user that still has to be replaced by the real one
      if (userId < 0) {
        // For example, a stored userId of -7 with realUserId "1234" sends "-7" and "1234", and
        // afterwards the saved data holds 1234.
        usersApiDatasource.setRealUser(String.valueOf(userId),
            realUserId);
        AppLog.logInfo("InitCameraProcess fake_user_id actualizado correctamente");
        InitCameraResult result = tripsDataSource.getCameraProcessData();
        // realUserId must be a decimal integer; otherwise parseInt throws NumberFormatException,
        // which neither catch handles, so no callback fires.
        result.userId = Integer.parseInt(realUserId);
        tripsDataSource.saveCameraProcessData(result);
        AppLog.logInfo("camera result after setRealUser: " + tripsDataSource.getCameraProcessData().reference.toString());
        notifySuccess();
      } else {
        notifySuccess();
      }
    } catch (ApiException e) {
      ErrorLogger.log(e);
      notifyFailure();
    } catch (NotCameraProcessDataException e) {
      // Missing camera-process data is reported as success, the same as a non-negative id.
      notifySuccess();
    }

  }


  private void notifySuccess() {
    this.callback.onSuccess();
  }

  private void notifyFailure() {
    this.callback.onFailure();
  }

}
