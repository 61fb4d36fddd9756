// Stand-in for Mosby's MvpNullObjectBasePresenter (com.hannesdorfmann.mosby3:mvp-nullobject-presenter, not
// served): a presenter whose getView() never returns null. While no view is attached it hands out a
// do-nothing object that implements the view's interfaces, so presenter code can call the view at any time.
package com.hannesdorfmann.mosby3.mvp;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

public class MvpNullObjectBasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private WeakReference<V> view;
    private V nullView;

    @Override
    public void attachView(V view) {
        this.view = new WeakReference<>(view);
        // Unlike the real presenter, which builds its null view from V when it is constructed,
        // this one takes the MvpView interfaces of the first attached view's class.
        if (nullView == null && view != null) {
            nullView = createNullView(view.getClass());
        }
    }

    public V getView() {
        V attached = view == null ? null : view.get();
        if (attached != null) {
            return attached;
        }
        // So getView throws until a view has been attached once, where the real presenter never
        // throws here.
        if (nullView == null) {
            throw new IllegalStateException("No view has been attached to " + getClass().getSimpleName()
                    + " yet, so the view type for the null object is unknown");
        }
        return nullView;
    }

    public boolean isViewAttached() {
        return view != null && view.get() != null;
    }

    @Override
    public void detachView(boolean retainInstance) {
        detachView();
    }

    @Override
    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void destroy() {
        detachView();
    }

    @SuppressWarnings("unchecked")
    private V createNullView(Class<?> viewClass) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (MvpView.class.isAssignableFrom(i)) {
                    interfaces.add(i);
                }
            }
        }
        return (V) Proxy.newProxyInstance(viewClass.getClassLoader(), interfaces.toArray(new Class<?>[0]),
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return "NullView(" + viewClass.getSimpleName() + ")";
                        }
                    }
                    if (!type.isPrimitive() || type == void.class) return null;
                    if (type == boolean.class) return false;
                    if (type == char.class) return '\0';
                    if (type == long.class) return 0L;
                    if (type == float.class) return 0f;
                    if (type == double.class) return 0d;
                    if (type == byte.class) return (byte) 0;
                    if (type == short.class) return (short) 0;
                    return 0;
                });
    }
}
