package com.evsavel.app.permissions;

import com.evsavel.app.data.permissions.model.Permission;
import com.evsavel.app.data.permissions.model.PermissionsResource;
import com.evsavel.app.utils.MyDeviceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.PermissionStatusParser;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;

@Metadata(d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u001c\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0010R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/evsavel/app/permissions/SetUserPermissions;", "", "userAccountsRepository", "Lcom/evsavel/app/data/accounts/UserAccountsRepository;", "apiDataSource", "Lcom/evsavel/app/data/permissions/UserPermissionsApiDataSource;", "permissionDatasource", "Lcom/evsavel/app/domain/permissions/PermissionDatasource;", "enviromentInfo", "Lcom/evsavel/app/utils/EnviromentInfo;", "(Lcom/evsavel/app/data/accounts/UserAccountsRepository;Lcom/evsavel/app/data/permissions/UserPermissionsApiDataSource;Lcom/evsavel/app/domain/permissions/PermissionDatasource;Lcom/evsavel/app/utils/EnviromentInfo;)V", "setUserPermissions", "", "permissionsResource", "Lcom/evsavel/app/data/permissions/model/PermissionsResource;", "dataListener", "Lcom/evsavel/app/ui/listener/DataListener;", "EvsavelApp_santanderRelease"})
public final class SetUserPermissions {
    private final UserAccountsRepository userAccountsRepository;
    private final UserPermissionsApiDataSource apiDataSource;
    private final PermissionDatasource permissionDatasource;
    private final EnviromentInfo enviromentInfo;
    
    @Inject
    public SetUserPermissions(UserAccountsRepository userAccountsRepository,
    UserPermissionsApiDataSource apiDataSource,
    PermissionDatasource permissionDatasource,
    EnviromentInfo enviromentInfo) {
        this.userAccountsRepository = userAccountsRepository;
        this.apiDataSource = apiDataSource;
        this.permissionDatasource = permissionDatasource;
        this.enviromentInfo = enviromentInfo;
    }
    
    public final void setUserPermissions(PermissionsResource permissionsResource,
    final DataListener<? super PermissionsResource> dataListener) {
        String userId = userAccountsRepository.getUserId();
        MyDeviceInfo deviceInfo = enviromentInfo.getDeviceInfo();
        apiDataSource.setUserPermissions(userId, deviceInfo, permissionsResource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleAbstractObserver<PermissionsResource>() {
                    @Override
                    public void onSuccess(PermissionsResource result) {
                        permissionDatasource.setAccepted(result.getAccepted());
                        Permission permission = findPermission(result, "3");
                        if (permission != null) {
                            permissionDatasource.setPermission3Status(PermissionStatusParser.parse(permission.getStatus()));
                        }
                        Permission permission1 = findPermission(result, "5");
                        if (permission1 != null) {
                            permissionDatasource.setPermission5Status(PermissionStatusParser.parse(permission1.getStatus()));
                            permissionDatasource.setPermission5Preference(PermissionStatusParser.parse(permission1.getStatus()));
                        }
                        Permission permission2 = findPermission(result, "4");
                        if (permission2 != null) {
                            permissionDatasource.setPermission4Status(PermissionStatusParser.parse(permission2.getStatus()));
                        }
                        dataListener.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable error) {
                        dataListener.onError();
                    }
                });
    }

    // First permission with the given id, or null
    private static Permission findPermission(PermissionsResource result, String id) {
        for (Permission permission : result.getPermissions()) {
            if (id.equals(permission.getId())) {
                return permission;
            }
        }
        return null;
    }
}
