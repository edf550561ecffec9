/*
 * Collects a new driver's personal, bank, vehicle and plate details plus document photos,
 * validates them, and posts a signup request to the server. Car types come from
 * Common.arrayCarTypeList into a spinner whose positions line up with carTypeIDs. Tapping a photo
 * view stores a target key in type_img, then goes through the permission check to the gallery.
 * onActivityResult decodes, shrinks, rotates and caches the picked image, and bindImageToForm
 * files it under that key. The signup button runs PersonalDetailValidation and then postSignup,
 * which on a success status uploads each chosen photo and opens LoginActivity.
 */
package com.galralia.driver;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONObject;

/**
 * The activity also implements the spinner listener interface, but onCreate registers an anonymous
 * listener on spinner_car_type, so that inner listener is the one the spinner calls.
 */
public class NewRegisterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Each flag is set only by bindImageToForm for its document key. PersonalDetailValidation
     * reads four of them to decide whether signup may proceed.
     */
    private boolean bmypic = false;
    private boolean bfcarcard = false;
    private boolean bflac = false;
    private boolean bfbime = false;
    private boolean bffani = false;

    private boolean bfcardmeli = false;
    /**
     * Cached JPEG files written by processSelectedImage, one per document key. postSignup uploads
     * every one that is non-null after the server accepts the signup.
     */
    private File photoFile;
    private File ffani;
    private File fbime;
    private File flac;
    private File fcarcard;
    private File fcardmeli;
    private Typeface OpenSans_Bold;
    private Pattern letter;
    private Button layout_signin_register;
    private EditText edt_reg_name, edt_reg_fname, edt_reg_car_model, edt_reg_car_color, edt_reg_car_number, edt_reg_hesab_number, edt_reg_shaba_number;
    private EditText edt_reg_reagent_code;
    private LoaderView loader;
    private EditText edt_reg_mobile, edt_reg_email;
    private EditText edt_reg_password, edt_reg_confirmpassword;
    private EditText m_plate_p1, m_plate_p2;
    private EditText car_plate_p1, car_plate_p2, car_plate_p3, car_plate_p4;
    private ImageView iv_user_photo;
    private ImageView cardmeli;
    private ImageView car_cart;
    private ImageView lac;
    private ImageView bime;
    private ImageView fani;
    private CheckBox accept;
    private TextView tv_accept;
    /**
     * Parallel to the spinner items: index i holds the numeric car_id of the i-th car_type label,
     * so a spinner position maps straight to an ID.
     */
    private int[] carTypeIDs;
    private int selectedCarID;
    private RelativeLayout rlMainView;
    private TextView tvTitle;
    private Spinner spinner_car_type;
    private SharedPreferences userPref;
    /**
     * Shared between the click handlers and the image pipeline. It is set before the gallery opens
     * and read when the result returns, so the returned image goes to whichever view was tapped
     * last.
     */
    private String type_img = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        letter = Locale.getDefault().getLanguage().equals("en") ? Pattern.compile("[a-zA-Z]") : Pattern.compile("[^x00-x7F]");
        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        OpenSans_Bold = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        spinner_car_type = findViewById(R.id.spinner_car_type);
        // Keeps selectedCarID in step with the spinner and chooses which plate layout is shown for
        // the selected car type.
        spinner_car_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                // The length check covers the case where car types failed to load and carTypeIDs
                // is null or shorter than the item list.
                if (carTypeIDs != null && carTypeIDs.length > pos) {
                    selectedCarID = carTypeIDs[pos];
                    LinearLayout laycarcard = findViewById(R.id.laycarcard);
                    LinearLayout laymcard = findViewById(R.id.laymcard);
                    // For car IDs 68 and 71 the laycarcard section is hidden and laymcard is
                    // shown; every other ID shows the reverse. Each layout is null-checked because
                    // it might not exist in the inflated layout.
                    if (selectedCarID == 68 || selectedCarID == 71) {
                        if (laycarcard != null) laycarcard.setVisibility(View.GONE);
                        if (laymcard != null) laymcard.setVisibility(View.VISIBLE);
                    } else {
                        if (laycarcard != null) laycarcard.setVisibility(View.VISIBLE);
                        if (laymcard != null) laymcard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        accept = findViewById(R.id.accept);
        tv_accept = findViewById(R.id.tv_accept);
        // Tapping the terms label opens Url.term in an external viewer; the checkbox itself must
        // still be ticked for validation to pass.
        tv_accept.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url.term));
            startActivity(browserIntent);
        });
        ArrayAdapter<String> spnAdapter;
        List<String> items = new ArrayList<>();
        // If any entry has a non-numeric car_id, parseInt throws and the loop stops. Items added
        // so far stay in the spinner, and later slots of carTypeIDs stay 0.
        try {
            if (Common.arrayCarTypeList != null) {
                carTypeIDs = new int[Common.arrayCarTypeList.size()];
                for (int i = 0; i < Common.arrayCarTypeList.size(); i++) {
                    HashMap<String, String> data = Common.arrayCarTypeList.get(i);
                    items.add(data.get("car_type"));
                    carTypeIDs[i] = Integer.parseInt(data.get("car_id"));
                }
            }
        } catch (Exception e) {
            Log.e("NewRegisterActivity", "Error loading car types: " + e.getMessage());
        }

        // When the list is empty or null, an empty adapter is still set, so the spinner shows
        // nothing and selectedCarID keeps its default of 0.
        spnAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        spnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_car_type.setAdapter(spnAdapter);
        // Reads the initial selection directly, because the spinner's own callback may not have
        // fired yet when postSignup is reached.
        if (!items.isEmpty()) {
            carTypeName = spinner_car_type.getSelectedItem().toString();
            selectedCarID = carTypeIDs[spinner_car_type.getSelectedItemPosition()];
        }
        rlMainView = findViewById(R.id.rlMainView);
        tvTitle = findViewById(R.id.tvTitle);
        // Restricts the numeric plate fields to ASCII digits, even on keyboards that type other
        // digit sets.
        DigitsKeyListener englishDigits = DigitsKeyListener.getInstance("1234567890");
        // Limits the single-character middle plate field to this set of Persian letters.
        DigitsKeyListener persianLetters = DigitsKeyListener.getInstance("ضصثقفغعهخحجچشسیبلاتنمکگظطزرذدئوپژ");
        car_plate_p1 = findViewById(R.id.car_plate_p1);
        car_plate_p1.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Each plate field gets a length cap: two, one, three and two characters for car_plate_p1
        // to p4, and three and five for the m_plate pair.
        car_plate_p1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        car_plate_p1.setKeyListener(englishDigits);
        m_plate_p1 = findViewById(R.id.m_plate_p1);
        m_plate_p1.setInputType(InputType.TYPE_CLASS_NUMBER);
        m_plate_p1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        m_plate_p1.setKeyListener(englishDigits);
        m_plate_p2 = findViewById(R.id.m_plate_p2);
        m_plate_p2.setInputType(InputType.TYPE_CLASS_NUMBER);
        m_plate_p2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        m_plate_p2.setKeyListener(englishDigits);
        car_plate_p2 = findViewById(R.id.car_plate_p2);
        car_plate_p2.setInputType(InputType.TYPE_CLASS_TEXT);
        car_plate_p2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        car_plate_p2.setKeyListener(persianLetters);
        car_plate_p3 = findViewById(R.id.car_plate_p3);
        car_plate_p3.setInputType(InputType.TYPE_CLASS_NUMBER);
        car_plate_p3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        car_plate_p3.setKeyListener(englishDigits);
        car_plate_p4 = findViewById(R.id.car_plate_p4);
        car_plate_p4.setInputType(InputType.TYPE_CLASS_NUMBER);
        car_plate_p4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        car_plate_p4.setKeyListener(englishDigits);
        edt_reg_name = findViewById(R.id.edt_reg_name);
        // When focus leaves the name field, WordUtils.capitalize upper-cases the first letter of
        // each whitespace-separated word, for example "ali reza" becomes "Ali Reza". The
        // family-name field below does the same.
        edt_reg_name.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String text = edt_reg_name.getText().toString();
                edt_reg_name.setText(WordUtils.capitalize(text));
            }
        });
        edt_reg_fname = findViewById(R.id.edt_reg_fname);
        edt_reg_fname.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String text = edt_reg_fname.getText().toString();
                edt_reg_fname.setText(WordUtils.capitalize(text));
            }
        });
        edt_reg_car_model = findViewById(R.id.edt_reg_car_model);
        edt_reg_car_color = findViewById(R.id.edt_reg_car_color);
        edt_reg_car_number = findViewById(R.id.edt_reg_car_number);
        edt_reg_hesab_number = findViewById(R.id.edt_reg_hesab_number);
        edt_reg_shaba_number = findViewById(R.id.edt_reg_shaba_number);
        edt_reg_reagent_code = findViewById(R.id.edt_reg_reagent_code);
        edt_reg_mobile = findViewById(R.id.edt_reg_mobile);
        // Pre-fills the mobile number from the shared Common.Mobile value, using an empty string
        // when it is null.
        edt_reg_mobile.setText(Common.Mobile != null ? Common.Mobile : "");
        edt_reg_email = findViewById(R.id.edt_reg_email);
        edt_reg_password = findViewById(R.id.edt_reg_password);
        // Each time the password field gains focus, the password hint panel is shown inside
        // rlMainView.
        edt_reg_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Common.showMKPanelInfo(this,
                        getResources().getString(R.string.hint_password_msg),
                        rlMainView, tvTitle, OpenSans_Bold);
            }
        });
        edt_reg_confirmpassword = findViewById(R.id.edt_reg_confirmpassword);
        iv_user_photo = findViewById(R.id.iv_user_photo);
        // Each document view passes its own key. These keys must match the case labels in
        // bindImageToForm, or the picked image is saved but attached to nothing.
        iv_user_photo.setOnClickListener(v -> selectImageForTarget("image"));
        cardmeli = findViewById(R.id.cardmeli);
        cardmeli.setOnClickListener(v -> selectImageForTarget("cardmeli"));
        car_cart = findViewById(R.id.car_cart);
        car_cart.setOnClickListener(v -> selectImageForTarget("carcard"));
        lac = findViewById(R.id.lac);
        lac.setOnClickListener(v -> selectImageForTarget("lac"));
        bime = findViewById(R.id.bime);
        bime.setOnClickListener(v -> selectImageForTarget("bime"));
        fani = findViewById(R.id.fani);
        // The fani view is null-checked because the layout may not contain it. The other five
        // views are used without a check.
        if (fani != null) fani.setOnClickListener(v -> selectImageForTarget("fani"));
        layout_signin_register = findViewById(R.id.layout_signin_register);
        layout_signin_register.setTypeface(OpenSans_Bold);
        layout_signin_register.setText(getResources().getString(R.string.caption_signup));
        // The loader is created only after validation passes. postSignup's callback dismisses it
        // whether the request succeeds or fails.
        layout_signin_register.setOnClickListener(v -> {
            if (PersonalDetailValidation()) {
                loader = new LoaderView(NewRegisterActivity.this);
                loader.show();
                postSignup();
            }
        });
        // These calls pass each of the listed fields, with rlMainView, to Common.ValidationGone.
        Common.ValidationGone(this, rlMainView, edt_reg_name);
        Common.ValidationGone(this, rlMainView, edt_reg_mobile);
        Common.ValidationGone(this, rlMainView, edt_reg_email);
        Common.ValidationGone(this, rlMainView, edt_reg_password);
        Common.ValidationGone(this, rlMainView, edt_reg_confirmpassword);
        ScrollView sv_personal_details = findViewById(R.id.sv_personal_details);
        // Any touch on the scroll view calls Common.HideErrorLayout. Returning false lets the
        // scroll view still handle the touch and scroll.
        sv_personal_details.setOnTouchListener((v, event) -> {
            Common.HideErrorLayout(NewRegisterActivity.this, rlMainView);
            return false;
        });
    }

    /**
     * Recording the target before opening the gallery matters: the image result carries no key, so
     * type_img is the only link back to the tapped view.
     */
    private void selectImageForTarget(String target) {
        this.type_img = target;
        checkGalleryPermissionAndOpen();
    }

    /**
     * The request code marks gallery results in onActivityResult; the permission code marks the
     * answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_GALLERY_CODE = 200;
    private static final int PERMISSION_REQ_GALLERY = 301;

    /**
     * Picks READ_MEDIA_IMAGES on API 33 and up and READ_EXTERNAL_STORAGE below it. Runtime
     * requests apply only from API 23, so older devices open the gallery directly.
     */
    private void checkGalleryPermissionAndOpen() {
        String perm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perm = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            perm = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{perm}, PERMISSION_REQ_GALLERY);
            }
        } else {
            openGallery();
        }
    }

    /**
     * Tries an ACTION_PICK on the media store first. If starting it throws, for example because no
     * app handles it, it falls back to a chooser over ACTION_GET_CONTENT. Both paths use the same
     * request code.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY_CODE);
        } catch (Exception e) {
            // fallback به GET_CONTENT
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "انتخاب تصویر"), REQUEST_GALLERY_CODE);
        }
    }

    /**
     * A grant opens the gallery with the type_img already stored. A denial, or an empty result
     * array from a cancelled dialog, only shows a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQ_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "دسترسی به گالری داده نشد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every RESULT_OK result is handled here. A null Intent or a null data Uri skips the image
     * step but still runs the panel animation below.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity is locked to portrait whenever any result comes back, whatever the result
        // code.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (resultCode == RESULT_OK) {
            if ((requestCode == REQUEST_GALLERY_CODE) && data != null && data.getData() != null) {
                processSelectedImage(data.getData());
            }

            // If the message panel is showing, it slides upward over 100 ms and is set to GONE
            // when the animation ends. fillAfter keeps it at the end position until then.
            if (!isFinishing() && rlMainView != null && rlMainView.getVisibility() == View.VISIBLE) {
                TranslateAnimation animate = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, -100);
                animate.setDuration(100);
                animate.setFillAfter(true);
                rlMainView.startAnimation(animate);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rlMainView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }
    }

    /**
     * Reads the image in two passes: bounds only, then a downsampled decode. It then corrects the
     * rotation, writes a JPEG to the cache directory, and hands the file and bitmap to
     * bindImageToForm.
     */
    private void processSelectedImage(Uri uri) {
        try {
            // ابتدا فقط اندازه تصویر را بخوانیم
            InputStream input = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. The stream is then used up, so a new one is opened for the real
            // decode.
            BitmapFactory.decodeStream(input, null, options);
            if (input != null) input.close();

            // BitmapFactory leaves the dimensions at -1 when the stream could not be read as an
            // image.
            if (options.outWidth == -1 || options.outHeight == -1) {
                Toast.makeText(this, "تصویر نامعتبر است", Toast.LENGTH_SHORT).show();
                return;
            }

            // محاسبه sample size برای کاهش حافظه
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            // The longer edge decides the scale, so portrait and landscape images are capped
            // alike.
            int maxSize = Math.max(originalWidth, originalHeight);

            // Only images whose longer edge is over 1200 px get a ratio above 1. For example, 4000
            // px gives 3.33 and 2000 px gives 1.67.
            double sampleSize = 1.0;
            if (maxSize > 1200) {
                sampleSize = maxSize / 1200.0;
            }

            // خواندن تصویر با sample size
            options.inJustDecodeBounds = false;
            // The ratio is floored and then rounded down to a power of two, since the decoder
            // works in powers of two. For 4000 px: floor(3.33) = 3, highestOneBit(3) = 2, so the
            // decode is 2000 px on its long edge. For 2000 px: floor(1.67) = 1, so there is no
            // downsampling.
            options.inSampleSize = Integer.highestOneBit((int) Math.floor(sampleSize));
            if (options.inSampleSize < 1) options.inSampleSize = 1;

            // A fresh stream is needed because the bounds pass already read the first one to its
            // end.
            input = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            if (input != null) input.close();

            if (bitmap == null) {
                Toast.makeText(this, "عدم توانایی در خواندن عکس", Toast.LENGTH_SHORT).show();
                return;
            }

            // بررسی و اصلاح orientation
            int rotation = getImageRotation(uri);
            // createBitmap with the rotation matrix returns a new bitmap with swapped width and
            // height for 90 and 270 degrees. The filter flag smooths the result.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // ذخیره‌سازی تصویر
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            // The file name combines the target key and the current second. Picking an image for
            // the same key again writes a new file, and the field then points to the newest one.
            File imageFile = new File(getCacheDir(), "IMG_" + type_img + "_" + timestamp + ".jpg");

            FileOutputStream fos = new FileOutputStream(imageFile);
            // JPEG quality 85 trades some detail for a smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos); // کیفیت متوسط برای کاهش حجم
            fos.flush();
            fos.close();

            // پردازش تصویر ذخیره شده
            bindImageToForm(type_img, imageFile, bitmap);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "خطا در پردازش تصویر: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the EXIF orientation through a third stream and maps the rotate tags to 90, 180 or 270
     * degrees. Flipped or transposed orientations, any read error, and devices below API 24 (where
     * no stream-based ExifInterface is built here) all give 0.
     */
    private int getImageRotation(Uri uri) {
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            if (input == null) return 0;

            ExifInterface exif = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                exif = new ExifInterface(input);
            }

            if (exif != null) {
                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                input.close();

                // Only the three pure rotation tags change the result; mirrored variants fall
                // through to 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            }
            input.close();
        } catch (Exception e) {
            // هنگام خطا، rotation را 0 در نظر بگیر
        }
        // Reached when the stream is null on devices below API 24 or after an exception, so the
        // image is used unrotated.
        return 0;
    }

    /**
     * Stores the file and sets the ready flag for the matching key, then shows the bitmap in that
     * view. An unknown key matches no case, yet the success message below still appears.
     */
    private void bindImageToForm(String type, File file, Bitmap bitmap) {
        switch (type) {
            case "image":
                photoFile = file;
                bmypic = true;
                if (iv_user_photo != null) iv_user_photo.setImageBitmap(bitmap);
                break;
            case "cardmeli":
                fcardmeli = file;
                bfcardmeli = true;
                if (cardmeli != null) cardmeli.setImageBitmap(bitmap);
                break;
            case "carcard":
                fcarcard = file;
                bfcarcard = true;
                if (car_cart != null) car_cart.setImageBitmap(bitmap);
                break;
            case "lac":
                flac = file;
                bflac = true;
                if (lac != null) lac.setImageBitmap(bitmap);
                break;
            case "bime":
                fbime = file;
                bfbime = true;
                if (bime != null) bime.setImageBitmap(bitmap);
                break;
            case "fani":
                ffani = file;
                bffani = true;
                if (fani != null) fani.setImageBitmap(bitmap);
                break;
        }
        // This message is shown for every call, including a key that matched no case.
        Toast.makeText(this, "تصویر با موفقیت انتخاب شد", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. Name and family name must be non-blank; name length is 2 to 30 characters, untrimmed;
     * mobile must be filled and at least 10 characters; terms must be accepted; password must be 6
     * to 32 characters and match the confirmation; then four photos are required.
     */
    public boolean PersonalDetailValidation() {
        if (edt_reg_name.getText().toString().trim().isEmpty()) {
            ShowToast(getResources().getString(R.string.enter_name));
            return false;
        }
        if (edt_reg_fname.getText().toString().trim().isEmpty()) {
            ShowToast(getResources().getString(R.string.enter_fname));
            return false;
        }
        // These length checks use the untrimmed text, so surrounding spaces count toward the 2 and
        // 30 limits, while the emptiness check above trims.
        if (edt_reg_name.getText().toString().length() < 2) {
            ShowToast(getResources().getString(R.string.minimum_name_charactor));
            return false;
        }
        if (edt_reg_name.getText().toString().length() > 30) {
            ShowToast(getResources().getString(R.string.maximum_name_charactor));
            return false;
        }

        if (edt_reg_mobile.getText().toString().trim().isEmpty()) {
            ShowToast(getResources().getString(R.string.please_enter_mobileno));
            return false;
        }

        // The terms failure appears in the panel rather than as a toast, so it uses rlMainView
        // like the other panel messages.
        if (!accept.isChecked()) {
            Common.showMKPanelError(this, "شرایط و قوانین باید پذیرفته شود",
                    rlMainView, tvTitle, OpenSans_Bold);
            return false;
        }

        if (edt_reg_password.getText().toString().trim().isEmpty()) {
            ShowToast(getResources().getString(R.string.please_enter_password));
            return false;
        }
        // Only the length of the trimmed text is checked here, so a 10-character entry passes this
        // check whatever characters it contains.
        if (edt_reg_mobile.getText().toString().trim().length() < 10) {
            ShowToast(getResources().getString(R.string.min_mobile_number));
            return false;
        }
        // The confirmation is checked only when the password length is within range. An
        // out-of-range password reports the length error first, even if the confirmation is also
        // blank.
        if (edt_reg_password.getText().toString().trim().length() >= 6 && edt_reg_password.getText().toString().trim().length() <= 32) {
            if (edt_reg_confirmpassword.getText().toString().trim().isEmpty()) {
                ShowToast(getResources().getString(R.string.please_enter_confirm_password));
                return false;
            }
            if (!edt_reg_confirmpassword.getText().toString().trim().equals(edt_reg_password.getText().toString().trim())) {
                ShowToast(getResources().getString(R.string.password_does_not_match));
                return false;
            }
        } else {
            ShowToast(getResources().getString(R.string.password_length));
            return false;
        }

        // Only the personal, insurance, car-card and license photos are required; the cardmeli and
        // fani images are optional and are uploaded only if chosen.
        if (!bmypic) {
            ShowToast("عکس پرسنلی لازم است");
            return false;
        }
        if (!bfbime) {
            ShowToast("عکس بیمه‌نامه لازم است");
            return false;
        }
        if (!bfcarcard) {
            ShowToast("عکس کارت خودرو لازم است");
            return false;
        }
        if (!bflac) {
            ShowToast("عکس گواهینامه لازم است");
            return false;
        }
        return true;
    }

    /**
     * Sends all text fields as form parameters in one asynchronous request. The callback runs
     * later and closes the loader first, so any outcome releases the screen. Gender, seating
     * capacity and isdevice are sent as fixed values.
     */
    public void postSignup() {
        try {
            String gender = "male";
            String share_key = edt_reg_reagent_code.getText().toString().trim();
            String kmeli = edt_reg_email.getText().toString().trim();
            String Seating_Capacity = "4";
            // The four plate parts are joined with dashes exactly as typed. For example, 12, ب,
            // 345 and 67 become "12-ب-345-67"; empty parts leave adjacent dashes.
            String license_plate = car_plate_p1.getText().toString() + "-" + car_plate_p2.getText().toString() + "-" + car_plate_p3.getText().toString() + "-" + car_plate_p4.getText().toString();
            String car_color = edt_reg_car_color.getText().toString().trim();
            String device_id = "1";

            // The kmeli parameter takes the text of edt_reg_email, and car_type takes
            // selectedCarID as set by the spinner.
            Ion.with(this)
                    .load(Url.driver_sign_up)
                    .setBodyParameter("name", edt_reg_name.getText().toString().trim())
                    .setBodyParameter("fname", edt_reg_fname.getText().toString().trim())
                    .setBodyParameter("hesab", edt_reg_hesab_number.getText().toString().trim())
                    .setBodyParameter("shaba", edt_reg_shaba_number.getText().toString().trim())
                    .setBodyParameter("phone", edt_reg_mobile.getText().toString().trim())
                    .setBodyParameter("password", edt_reg_password.getText().toString().trim())
                    .setBodyParameter("gender", gender)
                    .setBodyParameter("Car_Model", edt_reg_car_model.getText().toString().trim())
                    .setBodyParameter("car_type", Integer.toString(selectedCarID))
                    .setBodyParameter("car_no", edt_reg_car_number.getText().toString().trim())
                    .setBodyParameter("Seating_Capacity", Seating_Capacity)
                    .setBodyParameter("license_plate", license_plate)
                    .setBodyParameter("carcolor", car_color)
                    .setBodyParameter("isdevice", device_id)
                    .setBodyParameter("kmeli", kmeli)
                    .setBodyParameter("app_token", Url.token_app)
                    .setBodyParameter("share_key", share_key)
                    .asString()
                    .setCallback((e, result) -> {
                        // The null check covers a callback arriving without the loader having been
                        // created by the button handler.
                        if (loader != null) {
                            loader.loaderObject().stop();
                            loader.loaderDismiss();
                        }
                        // A transport error, such as no connection or a timeout, stops here and
                        // the form stays filled for another try.
                        if (e != null) {
                            Toast.makeText(NewRegisterActivity.this, "Register Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            // A reply that is not valid JSON throws here. The form stays as it
                            // is and a toast says the signup failed.
                            JSONObject response = new JSONObject(result);
                            // Only a "status" field equal to "success" counts as accepted. A
                            // missing status or any other value takes the error branch.
                            if (response.has("status") && response.getString("status").equals("success")) {
                                // Each chosen image goes in its own multipart request to the same
                                // endpoint. Each request sends the image under a different part
                                // name, with the token, kmeli and phone so the server can match it
                                // to the new account. No result is awaited, so the activity
                                // finishes while these uploads run.
                                if (photoFile != null)
                                    Ion.with(NewRegisterActivity.this)
                                            .load(Url.driver_photo_update)
                                            .setMultipartParameter("app_token", Url.token_app)
                                            .setMultipartParameter("kmeli", edt_reg_email.getText().toString().trim())
                                            .setMultipartParameter("phone", edt_reg_mobile.getText().toString().trim())
                                            .setMultipartFile("image", photoFile)
                                            .asString();
                                if (fbime != null)
                                    Ion.with(NewRegisterActivity.this)
                                            .load(Url.driver_photo_update)
                                            .setMultipartParameter("app_token", Url.token_app)
                                            .setMultipartFile("fbime", fbime)
                                            .setMultipartParameter("kmeli", edt_reg_email.getText().toString().trim())
                                            .setMultipartParameter("phone", edt_reg_mobile.getText().toString().trim())
                                            .asJsonObject();
                                if (fcarcard != null)
                                    Ion.with(NewRegisterActivity.this)
                                            .load(Url.driver_photo_update)
                                            .setMultipartParameter("app_token", Url.token_app)
                                            .setMultipartParameter("kmeli", edt_reg_email.getText().toString().trim())
                                            .setMultipartParameter("phone", edt_reg_mobile.getText().toString().trim())
                                            .setMultipartFile("fcarcard", fcarcard)
                                            .asString();
                                if (fcardmeli != null)
                                    Ion.with(NewRegisterActivity.this)
                                            .load(Url.driver_photo_update)
                                            .setMultipartParameter("app_token", Url.token_app)
                                            .setMultipartParameter("kmeli", edt_reg_email.getText().toString().trim())
                                            .setMultipartParameter("phone", edt_reg_mobile.getText().toString().trim())
                                            .setMultipartFile("fcardmeli", fcardmeli)
                                            .asString();
                                if (flac != null)
                                    Ion.with(NewRegisterActivity.this)
                                            .load(Url.driver_photo_update)
                                            .setMultipartParameter("app_token", Url.token_app)
                                            .setMultipartParameter("kmeli", edt_reg_email.getText().toString().trim())
                                            .setMultipartParameter("phone", edt_reg_mobile.getText().toString().trim())
                                            .setMultipartFile("flac", flac)
                                            .asJsonObject();
                                if (ffani != null)
                                    Ion.with(NewRegisterActivity.this)
                                            .load(Url.driver_photo_update)
                                            .setMultipartParameter("app_token", Url.token_app)
                                            .setMultipartParameter("kmeli", edt_reg_email.getText().toString().trim())
                                            .setMultipartParameter("phone", edt_reg_mobile.getText().toString().trim())
                                            .setMultipartFile("ffani", ffani)
                                            .asString();
                                // The user is sent to the login screen right away and this
                                // activity is finished, so Back does not return to the filled
                                // form.
                                ShowToast("ثبت‌نام شما با موفقیت انجام شد، منتظر تایید مدارک بمانید.");
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // The server's message is used when present; otherwise a generic
                                // failure text is shown, both in the panel and as a toast.
                                String msg = response.optString("message", "خطا در ثبت نام");
                                Common.showMKPanelError(NewRegisterActivity.this, msg, rlMainView, tvTitle, OpenSans_Bold);
                                ShowToast(msg);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ShowToast("خطا در ثبت نام");
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Interface method; it would index carTypeIDs without a bounds check if called. The spinner is
     * wired to the anonymous listener in onCreate instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        carTypeName = parent.getItemAtPosition(position).toString();
        selectedCarID = carTypeIDs[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Reports to the application class when this screen stops being in the foreground, paired with
     * onResume below.
     */
    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();
    }

    /**
     * Long toast anchored to the top of the screen so it is not hidden behind the keyboard while
     * fields are being edited.
     */
    private void ShowToast(String message) {
        Toast toast = Toast.makeText(NewRegisterActivity.this, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * Holds the label of the selected car type; it is set in onCreate and in onItemSelected but is
     * not sent in the signup request.
     */
    private String carTypeName;

    /**
     * Wraps the base context with ViewPump so the view inflation interceptors set up by the app
     * apply to this activity's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
