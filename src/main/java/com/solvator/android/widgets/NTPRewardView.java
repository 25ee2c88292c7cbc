/*
 * Card for one Reward. setData shows the reward's label and pending-share message; for a won
 * reward it shows the win message as a toast and starts the ScatterImageView effect on the option
 * label. The share button's click reaches onClick through the generated binding and shares the
 * referral code of the current session user. init inflates the layout, binds the views and paints
 * the container with a two-colour gradient.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.config.SessionManager;
import app.model.category.Reward;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.simmorsal.library.ScatterImageView;

public class NTPRewardView extends CardView
{
    protected View mContainer;
    protected ImageView mIVOption;
    protected TextView mTVOption;
    protected TextView mTVShareMessage;
    protected ScatterImageView mScatterImageView;

    public NTPRewardView(Context context )
    {
        super( context );
        init( context );
    }

    public void init( Context context )
    {
        View view = inflate( context, R.layout.ntp_reward_view, this );
        ButterKnife.bind( this );
        view.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
        setRadius( 0 );
        setPreventCornerOverlap( true );
        // RIGHT_LEFT puts the first colour at the right edge and the second colour at the left
        // edge.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{Color.parseColor("#2193b0"), Color.parseColor("#6dd5ed")});
        mContainer.setBackground(gradientDrawable);
    }

    /**
     * The clicked view is ignored; the code is read from the session user at click time, not from
     * setData.
     */
    protected void onClick( View v ) 
    {
        AppUtils.shareReferralCode( getContext(), SessionManager.getInstance().getUser().getReferralCode() );
    }

    public void setData( Reward reward )
    {
        // An empty label leaves the previous text in place.
        if (!TextUtils.isEmpty( reward.getLabel() ))
            mTVOption.setText( reward.getLabel() );
        // A null count clears the share message of an earlier reward.
        mTVShareMessage.setText( reward.getPendingShares() != null
                ? getResources().getString( R.string.pending_share_template, reward.getPendingShares() ) : null );

        // Everything in this block runs only for a won reward. The anchor uses mTVOption's bounds
        // within its parent, and those are all zero before the view is laid out.
        if (reward.getHasWon())
        {
            Toast.makeText( getContext().getApplicationContext(), reward.getWinMessage(), Toast.LENGTH_LONG ).show();
            mScatterImageView.a( this.getContext(), 36, Color.RED, 100, R.drawable.ic_celebrations );
            mScatterImageView.a( this.getContext(), 36, Color.GREEN, 100, R.drawable.ic_celebrations );
            mScatterImageView.a( this.getContext(), 36, Color.CYAN, 100, R.drawable.ic_celebrations );
            mScatterImageView.a( true );

// burst from the center of the option label
            mScatterImageView.a( (mTVOption.getLeft() + mTVOption.getRight())/2, (mTVOption.getTop() + mTVOption.getBottom())/2, 7000, 500 );
        }
    }
}
