package com.evsavel.app.permissions;

import com.evsavel.app.data.permissions.model.Permission;
import com.evsavel.app.data.permissions.model.PermissionsResource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.PermissionStatusParser;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0014\u0010\t\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Lcom/evsavel/app/permissions/GetUserPermissions;", "", "userAccountsRepository", "Lcom/evsavel/app/data/accounts/UserAccountsRepository;", "apiDataSource", "Lcom/evsavel/app/data/permissions/UserPermissionsApiDataSource;", "permissionsDatasource", "Lcom/evsavel/app/domain/permissions/PermissionDatasource;", "(Lcom/evsavel/app/data/accounts/UserAccountsRepository;Lcom/evsavel/app/data/permissions/UserPermissionsApiDataSource;Lcom/evsavel/app/domain/permissions/PermissionDatasource;)V", "getUserPermissions", "", "dataListener", "Lcom/evsavel/app/ui/listener/DataListener;", "Lcom/evsavel/app/data/permissions/model/PermissionsResource;", "EvsavelApp_santanderRelease"})
public final class GetUserPermissions {
    private final UserAccountsRepository userAccountsRepository;
    private final UserPermissionsApiDataSource apiDataSource;
    private final PermissionDatasource permissionsDatasource;
    
    @Inject
    public GetUserPermissions(UserAccountsRepository userAccountsRepository,
    UserPermissionsApiDataSource apiDataSource,
    PermissionDatasource permissionsDatasource) {
        this.userAccountsRepository = userAccountsRepository;
        this.apiDataSource = apiDataSource;
        this.permissionsDatasource = permissionsDatasource;
    }
    
    public final void getUserPermissions(final DataListener<? super PermissionsResource> dataListener) {
        apiDataSource.getUserPermissions(userAccountsRepository.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleAbstractObserver<PermissionsResource>() {
                    @Override
                    public void onSuccess(PermissionsResource result) {
                        permissionsDatasource.setAccepted(result.getAccepted());
                        Permission permission = findPermission(result, "3");
                        if (permission != null) {
                            permissionsDatasource.setPermission3Status(PermissionStatusParser.parse(permission.getStatus()));
                        }
                        Permission permission1 = findPermission(result, "5");
                        if (permission1 != null) {
                            permissionsDatasource.setPermission5Status(PermissionStatusParser.parse(permission1.getStatus()));
                            permissionsDatasource.setPermission5Preference(PermissionStatusParser.parse(permission1.getStatus()));
                        }
                        Permission permission2 = findPermission(result, "4");
                        if (permission2 != null) {
                            permissionsDatasource.setPermission4Status(PermissionStatusParser.parse(permission2.getStatus()));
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
