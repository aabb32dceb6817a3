/*
 * Draws a step progress bar from two stacked vector drawables. The primary one holds the base
 * lines, and the secondary one overlays colored lines whose drawn length is animated to show or
 * hide a step. The stepCount XML attribute picks the four-step layout or a smaller one, and
 * setProgress touches line3 only in the four-step case. showStep and hideStep animate the trim end
 * of one named path in the secondary vector and redraw it on every frame.
 */
package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.sdsmdg.harjot.vectormaster.models.PathModel;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class customStepper extends RelativeLayout {
    Context context;

    RelativeLayout container;
    VectorMasterView primaryVector;
    VectorMasterView secondaryVector;
    PathModel currentLine;

    int stepCount = 0;

    public customStepper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // get attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.customStepper, 0, 0);
        // The value defaults to 0 when the attribute is absent, which selects the small layout
        // like any value other than 4.
        stepCount = a.getInt(R.styleable.customStepper_stepCount, 0);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // set layout
        if (stepCount == 4) {
            inflater.inflate(shamil.bank.yemen.bahrain.wallet.pos.R.layout.custom_stepper, this, true);
        } else {
            inflater.inflate(shamil.bank.yemen.bahrain.wallet.pos.R.layout.custom_stepper_small, this, true);
        }

        bindViews();
    }

    /**
     * Relies on the inflated layout having a RelativeLayout as its first child, whose first two
     * children are the primary and secondary VectorMasterView in that order. Reordering the layout
     * breaks these casts.
     */
    private void bindViews() {
        container = (RelativeLayout) getChildAt(0);
        primaryVector = (VectorMasterView) container.getChildAt(0);
        secondaryVector = (VectorMasterView) container.getChildAt(1);
    }

    /**
     * color is passed the same way as getColor results, so it must be a resolved color value,
     * not a resource id.
     */
    public void setProgress(int color) {
        // Only line0 of the primary vector takes the given color, and its other lines are reset to
        // light gray. The secondary vector's line1 onward take the color, so their trim state
        // decides which later steps appear colored.
        primaryVector.getPathModelByName("line0").setStrokeColor(color);
        primaryVector.getPathModelByName("line1").setStrokeColor(getResources().getColor(shamil.bank.yemen.bahrain.wallet.pos.R.color.colorLightGray));
        primaryVector.getPathModelByName("line2").setStrokeColor(getResources().getColor(shamil.bank.yemen.bahrain.wallet.pos.R.color.colorLightGray));
        if (stepCount == 4)
            primaryVector.getPathModelByName("line3").setStrokeColor(getResources().getColor(shamil.bank.yemen.bahrain.wallet.pos.R.color.colorLightGray));

        secondaryVector.getPathModelByName("line1").setStrokeColor(color);
        secondaryVector.getPathModelByName("line2").setStrokeColor(color);
        if (stepCount == 4)
            secondaryVector.getPathModelByName("line3").setStrokeColor(color);
    }

    public void hideStep(int stepNumber) {
        // The path name is built from the number, e.g. 2 gives "line2". Each animation keeps
        // its own line, so starting another step animation before this one ends does not
        // redirect the remaining updates.
        final PathModel line = currentLine = secondaryVector.getPathModelByName("line" + (stepNumber));

        ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.0f);
        anim.setDuration(100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                line.setTrimPathEnd((Float) animation.getAnimatedValue());
                secondaryVector.update();
            }
        });
        anim.start();
    }

    public void showStep(int stepNumber) {
        final PathModel line = currentLine = secondaryVector.getPathModelByName("line" + (stepNumber));

        // Animates the trim end from 0 to 1 over 100 ms, drawing the path from nothing to its full
        // length; hideStep runs the same animation in reverse.
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                line.setTrimPathEnd((Float) animation.getAnimatedValue());
                secondaryVector.update();
            }
        });
        anim.start();
    }

}
