/*
 * Connects an NTPRewardView to its inflated layout by assigning the option image, option text,
 * share message, container and ScatterImageView fields. It then attaches a debounced
 * RewardShareClickListener to the share button. unbind, which may run only once, nulls those
 * fields and detaches that listener.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.simmorsal.library.ScatterImageView;

public class NTPRewardView_ViewBinding implements Unbinder
{
    private NTPRewardView target;

    private View viewShare;

    public NTPRewardView_ViewBinding(final NTPRewardView target, View source)
    {
        this.target = target;

        View view;
        target.mIVOption = Utils.findRequiredViewAsType( source, R.id.iv_option, "field 'mIVOption'", ImageView.class );
        target.mTVOption = Utils.findRequiredViewAsType( source, R.id.tv_option, "field 'mTVOption'", TextView.class );
        target.mTVShareMessage = Utils.findRequiredViewAsType( source, R.id.tv_share_message, "field 'mTVShareMessage'", TextView.class );
        // This must be set before init continues, because init sets the container's gradient right
        // after ButterKnife.bind returns.
        target.mContainer = Utils.findRequiredView( source, R.id.container, "field 'mContainer'" );
        target.mScatterImageView = Utils.findRequiredViewAsType( source, R.id.siv_win, "field 'mScatterImageView'", ScatterImageView.class );
        // The share button is not a target field, so it is kept only here for unbind to detach.
        view = Utils.findRequiredView( source, R.id.ib_share, "method 'onClick'" );
        viewShare = view;
        view.setOnClickListener( new RewardShareClickListener( this, target ) );
    }

    /**
     * Throws if the bindings were already cleared; the target's fields are nulled before the
     * listener is removed.
     */
    @Override
    public void unbind()
    {
        NTPRewardView target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mIVOption = null;
        target.mTVOption = null;
        target.mTVShareMessage = null;
        target.mContainer = null;
        target.mScatterImageView = null;

        viewShare.setOnClickListener( null );
        viewShare = null;
    }
}
