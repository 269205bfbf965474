package app.animation2;

public class KeyframeTransform {
    public float skew;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float rotation;

    public void transformPoint(float cornerX, float cornerY, int width, int height, float[] point) {
        float x = point[0];
        float y = point[1];

        // map corner coordinates from [0, 1] to [-1, 1]
        float half = (cornerX - 0.5f) * 2;
        float second = (cornerY - 0.5f) * 2;

        float kx = x + translateX + scaleX * half;
        float ky = y + translateY + scaleY * second;

        float r = (float) Math.toRadians(rotation);
        float s = (float) Math.toRadians(skew);

        float skewX = s * (float) (-width * half * Math.sin(r) - height * second * Math.cos(r));
        float skewY = s * (float) (width * half * Math.cos(r) - height * second * Math.sin(r));

        point[0] = kx + skewX;
        point[1] = ky + skewY;
    }

    public void reset() {
        translateX = 0;
        translateY = 0;

        skew = 0;

        scaleX = 0;
        scaleY = 0;
    }

    public void animateSkew(ValueTrack t, float percentage) {
        if (t != null) {
            this.skew = t.valueAt(percentage);
        }
    }

    public void animateSkewRotation(RotationTrack track, float percentage) {
        if (track != null) {
            this.skew = track.valueAt(percentage);
            this.rotation = track.rotationAt(percentage);
        }
    }

    public void animateScale(ValueTrack sx, ValueTrack sy, float percentage) {
        if (sx != null) {
            this.scaleX = sx.valueAt(percentage);
        }

        if (sy != null) {
            this.scaleY = sy.valueAt(percentage);
        }
    }

    public void animateScaleKeyed(RotationTrack sx, RotationTrack sy, float percentage) {
        if (sx != null) {
            this.scaleX = sx.valueAt(percentage);
        }

        if (sy != null) {
            this.scaleY = sy.valueAt(percentage);
        }
    }

    public void animateTranslate(ValueTrack tx, ValueTrack ty, float percentage) {
        if (tx != null) {
            this.translateX = tx.valueAt(percentage);
        }

        if (ty != null) {
            this.translateY = ty.valueAt(percentage);
        }
    }

    public void animateTranslateKeyed(RotationTrack tx, RotationTrack ty, float percentage) {
        if (tx != null) {
            this.translateX = tx.valueAt(percentage);
        }

        if (ty != null) {
            this.translateY = ty.valueAt(percentage);
        }
    }
}
