/*
 * Holds typed references to three views of the fragment_red_envelope_rain layout and declares no
 * bindable variables. The static inflate and bind methods pass that layout id to the data binding
 * library, using the default component unless one is given. A subclass supplies the views through
 * the protected constructor.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class FragmentRedEnvelopeRainBinding extends ViewDataBinding {
    public final ImageView backgroundImage;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rainLayout;

    /**
     * Each view is assigned once here and never changes, since every field is final.
     */
    protected FragmentRedEnvelopeRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView backgroundImage, ConstraintLayout contentLayout,
                                             ConstraintLayout rainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.rainLayout = rainLayout;
    }

    public static FragmentRedEnvelopeRainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedEnvelopeRainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                         Object component) {
        // Attaches to root only when attachToRoot is true, then casts the library's result to this
        // type.
        return (FragmentRedEnvelopeRainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelope_rain, root, attachToRoot, component);
    }

    public static FragmentRedEnvelopeRainBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedEnvelopeRainBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentRedEnvelopeRainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelope_rain, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_red_envelope_rain.
     */
    public static FragmentRedEnvelopeRainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedEnvelopeRainBinding bind(View view, Object component) {
        return (FragmentRedEnvelopeRainBinding) bind(component, view, R.layout.fragment_red_envelope_rain);
    }
}
