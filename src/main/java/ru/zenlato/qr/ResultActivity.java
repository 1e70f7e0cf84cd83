/*
 * Shows a decoded code passed in by the starting intent: a bitmap under "CODE_BITMAP" and a string
 * list under "RESULT_STRING". onCreate inflates the layout, makes the return button finish the
 * activity, and then fills the views. onDestroy frees the bitmap.
 */
package ru.zenlato.qr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultMetadataType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import lge.homeapp.av.R;

/**
 * This activity shows the result of a scanned code: its image, type, time and contents.
 */
public final class ResultActivity extends Activity implements OnClickListener {

    private static final Set<ResultMetadataType> DISPLAYABLE_METADATA_TYPES =
            new HashSet<ResultMetadataType>(5);

    private Bitmap qrcode;

    static {
        DISPLAYABLE_METADATA_TYPES.add(ResultMetadataType.ISSUE_NUMBER);
        DISPLAYABLE_METADATA_TYPES.add(ResultMetadataType.SUGGESTED_PRICE);
        DISPLAYABLE_METADATA_TYPES.add(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        DISPLAYABLE_METADATA_TYPES.add(ResultMetadataType.POSSIBLE_COUNTRY);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_button:
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrcode != null) {
            // Recycling frees the bitmap's pixel memory, and setting the field to null keeps the
            // recycled bitmap from being drawn again.
            qrcode.recycle();
            qrcode = null;
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.qr_result);

        Button returnButton = (Button) findViewById(R.id.return_button);
        returnButton.setOnClickListener(this);
        showResultView();
    }

    private void showResultView() {

        // The intent must carry extras, or getExtras() returns null and this line throws.
        qrcode = (Bitmap) getIntent().getExtras().getParcelable("CODE_BITMAP");
        ArrayList<String> arrayResult = getIntent().getExtras().getStringArrayList("RESULT_STRING");

        ImageView barcodeImageView = (ImageView) findViewById(R.id.barcode_image_view);
        // With no bitmap in the extras, the app icon is shown instead.
        if (qrcode == null) {
            barcodeImageView.setImageResource(R.drawable.icon);
        } else {
            barcodeImageView.setImageBitmap(qrcode);
        }

        TextView typeTextView = (TextView) findViewById(R.id.type_text_view);
        // The list holds the type at index 0, the time at 1 and the contents at 2. Fewer than
        // three entries makes get() throw.
        typeTextView.setText(arrayResult.get(0));

        TextView timeTextView = (TextView) findViewById(R.id.time_text_view);
        timeTextView.setText(arrayResult.get(1));

        String contents_str = arrayResult.get(2);
        TextView contentsTextView = (TextView) findViewById(R.id.contents_text_view);
        contentsTextView.setText(contents_str);

        // longer contents get a smaller text size, but never below 22sp
        int scaledSize = Math.max(22, 32 - contents_str.length() / 4);
        // Integer division drops one sp for every four characters. A 3-character text stays at
        // 32sp, 20 characters give 32 - 5 = 27sp, and 40 or more reach the 22sp floor.
        contentsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledSize);

    }
}
