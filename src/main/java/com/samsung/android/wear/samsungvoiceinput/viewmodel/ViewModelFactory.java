/*
 * Gives a ViewModelProvider the single view model passed to the constructor. Each create call
 * first registers that instance under the requested class, so the lookup that follows finds it and
 * hands it back, cast to the requested type.
 */
package com.samsung.android.wear.samsungvoiceinput.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Maps each requested class to the model returned for it, and is written on every create call.
     */
    final private Map<Class<? extends ViewModel>, ViewModel> mFactory;
    private ViewModel mViewModel;

    public ViewModelFactory(ViewModel viewModel) {
        mFactory = new HashMap<>();
        mViewModel = viewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        // Registering before the lookup makes the containsKey check true for every class, so the
        // constructor's model is what each call returns.
        mFactory.put(modelClass, mViewModel);
        if (ViewModel.class.isAssignableFrom(modelClass)) {
            T viewModel;
            if (mFactory.containsKey(modelClass)) {
                // The cast is unchecked because of erasure. If the stored model is not a T, a
                // ClassCastException appears where the caller uses the result, not here.
                viewModel = (T) mFactory.get(modelClass);
            } else {
                try {
                    viewModel = (T) modelClass.getConstructor(Runnable.class).newInstance(new Runnable() {
                        @Override
                        public void run() {
                            mFactory.remove(modelClass);
                        }
                    });

                    mFactory.put(modelClass, viewModel);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("NoSuchMethodException, Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("IllegalAccessException, Cannot create an instance of " + modelClass, e);
                } catch (InstantiationException e) {
                    throw new RuntimeException("InstantiationException, Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("InvocationTargetException, Cannot create an instance of " + modelClass, e);
                }
            }

            return viewModel;
        }
        return super.create(modelClass);
    }
}
