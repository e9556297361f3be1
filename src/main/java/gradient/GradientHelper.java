package gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Paints a text in a left-to-right gradient.
 */
public final class GradientHelper {

    private GradientHelper() {}

    /**
     * colors needs at least two entries. The gradient spans the width of the current text, so it
     * is applied again after the text changes.
     */
    public static void apply(TextView view, int[] colors) {
        float width = view.getPaint().measureText(view.getText().toString());
        view.getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        view.invalidate();
    }
}
