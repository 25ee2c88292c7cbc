/*
 * Numeric stepper made of an EditText holding a whole number, plus minus and plus buttons whose
 * clicks reach onClick through the generated binding. onClick and setValue write the number back
 * as text, which fires the ValueTextWatcher added in init. getValue parses the text again on every
 * call, so the text is the only store of the value.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;

public class NTPNumberView extends LinearLayout
{
    protected EditText mTVValue;
    OnNumberChangeListener listener;

    public NTPNumberView(Context context)
    {
        super(context);
        init( context );
    }

    public NTPNumberView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init( context );
    }

    public NTPNumberView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init( context );
    }

    /**
     * With this as root, inflate attaches the layout and returns this view, so the wrap-content
     * params are the widget's own. bind must run before mTVValue is touched.
     */
    public void init( Context context )
    {
        View view = inflate( context, R.layout.ntp_number_view, this );
        ButterKnife.bind( this );
        view.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
        mTVValue.addTextChangedListener( new ValueTextWatcher( this ) );
    }

    public int getValue()
    {
        return AppUtils.parseIntSafe( mTVValue.getText().toString() );
    }

    /**
     * Minus stops at zero (0 stays 0, 3 becomes 2), while plus has no cap. Any other id still
     * rewrites the parsed value as text.
     */
    protected void onClick( View v )
    {
        int value = AppUtils.parseIntSafe( mTVValue.getText().toString() );
        switch ( v.getId() )
        {
            case R.id.ib_minus:
                if (value > 0) value--;
                break;

            case R.id.ib_plus:
                value++;
                break;
        }
        mTVValue.setText( String.valueOf( value ) );
    }

    public void setListener( OnNumberChangeListener listener )
    {
        this.listener = listener;
    }

    public void setValue( int value )
    {
        // A negative value is ignored and the current text is kept.
        if (value < 0) return;
        mTVValue.setText( String.valueOf( value ) );
    }

    public interface OnNumberChangeListener
    {
        void onNumberChange( View v );
    }
}
