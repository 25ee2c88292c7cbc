/*
 * Wires an NTPNumberView to its inflated layout by finding the EditText and both buttons in
 * source, storing the field and attaching debounced listeners that forward to onClick. unbind
 * undoes this once, clearing the field and detaching both listeners.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class NTPNumberView_ViewBinding implements Unbinder
{
    private NTPNumberView target;

    private View viewMinus;
    private View viewPlus;

    public NTPNumberView_ViewBinding(final NTPNumberView target, View source)
    {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing; the quoted text only names the
        // member in that error.
        target.mTVValue = Utils.findRequiredViewAsType( source, R.id.tv_value, "field 'mTVValue'", EditText.class );
        view = Utils.findRequiredView( source, R.id.ib_minus, "method 'onClick'" );
        viewMinus = view;
        view.setOnClickListener( new NumberDecrementListener( this, target ) );
        view = Utils.findRequiredView( source, R.id.ib_plus, "method 'onClick'" );
        viewPlus = view;
        view.setOnClickListener( new NumberIncrementListener( this, target ) );
    }

    @Override
    public void unbind()
    {
        NTPNumberView target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTVValue = null;

        viewMinus.setOnClickListener( null );
        viewMinus = null;
        viewPlus.setOnClickListener( null );
        viewPlus = null;
    }
}
