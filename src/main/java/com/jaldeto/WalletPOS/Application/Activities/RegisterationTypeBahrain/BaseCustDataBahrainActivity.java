/*
 * Drives a customer data form: it finds the personal, address, ID and work views, asks the server
 * which fields are shown, editable and required, and fills the choice lists from the local
 * database. Before submitting, it checks the fields in a fixed order, and it stores ID and form
 * photos as Base64 JPEG text. The runtime subclass sets the search mode in onCreate, and in modes
 * 1 and 2 the form can be pre-filled from a customer search by mobile number. Calls must run in
 * order: fetchMandatoryFields, then applyMandatoryFields sets the required flags, then
 * markRequiredLabels and registerReviewItems run. The flags have to be set before the lists load,
 * because each load method adds a blank first entry only to optional lists. openConfirmation later
 * reads the spinner, edit-text and title lists that registerReviewItems fills.
 */
package com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;

import com.jaldeto.WalletPOS.Application.Activities.Confirmation.ConfirmationActivity;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.SearchDialog;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel;
import com.jaldeto.WalletPOS.EventBusModel.MakeSearchEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.Image.FileCompressor;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Subclasses are told apart by runtime type in onCreate and onCreateOptionsMenu.
 * UpdateCustBahrainActivity gets search mode 1 and CompCustRegBahrainActivity gets search mode 2.
 * CustRegBahrainActivity has its search menu item hidden, and any other subclass keeps mode 0.
 */
public abstract class BaseCustDataBahrainActivity extends MyBaseActivity {

    protected LinearLayout customerDataLayout;

    protected CardView personalDataCard, addressDataCard;

    /**
     * Required flags start false and stay false for any field with no matching server row.
     * applyMandatoryFields sets each one to true only when that row's mandatory value is 1. They
     * decide which lists get a blank first entry, which fields are checked on focus loss and in
     * validateForm, and which titles get the red mark.
     */
    boolean mandatoryFullName, mandatoryMobileNo, mandatoryCardType, mandatoryEmployer, mandatoryAddress,
            mandatoryGender, mandatoryBirthDate, mandatoryBirthPlace, mandatoryExpireDate,
            mandatoryIssueDate, mandatoryCardId,
            mandatoryNationality, mandatoryIssuePlace,
            mandatoryEmployerPhone, mandatoryGovernorate, mandatoryCity,
            mandatoryQualification, mandatoryOccupation, mandatorySocialStatus, mandatorySpecialization;

    protected TextView birthDateTitle, idCardTitle, fullNameTitle, addressTitle, employerTitle, genderTitle, expireDateTitle, issuanceDateTitle,
            birthPlaceTitle, employerPhoneTitle, socialStatusTitle,
            identifierTitle, issuePlaceTitle;

    protected EditText cardIdEdit, fullNameEdit, mobileNumberEdit, birthDateEdit, addressEdit,
            birthPlaceEdit, expireDateEdit, issuanceDateEdit, employerEdit, employerPhoneEdit, issuePlaceEdit;

    RadioButton maleButton, femaleButton, socialStatus1Button, socialStatus2Button, socialStatus3Button;
    RadioGroup genderGroup, socialStatusGroup;

    protected CustomSpinner idTypeSpinner, nationalitySpinner, governorateSpinner, citySpinner,
            qualificationSpinner, specializationSpinner, occupationSpinner;

    protected LinearLayout fullNameLayout, genderLayout, birthDateLayout, birthPlaceLayout, mobileNoLayout, addressLayout,
            socialStatusLayout, employerLayout, employerPhoneLayout, idNoLayout, issuePlaceLayout, issueDateLayout,
            expireDateLayout;

    protected ImageView frontImageView, backImageView, formImageView;

    protected LinearLayout idCardBackLayout;
    protected TextView frontImageLabel, backImageLabel, formImageLabel;

    protected FileCompressor fileCompressor;
    protected String verificationCode;

    protected ArrayList<GovernorateModel> governorates;

    protected ArrayList<CityModel> cities;

    protected ArrayList<CardModel> cards;

    protected ArrayList<SocialStatusModel> socialStatuses;

    protected ArrayList<NationalityModel> nationalities;

    protected ArrayList<SpecializationModel> specializations;

    protected ArrayList<OccupationModel> occupations;

    protected ArrayList<QualificationModel> qualifications;

    /**
     * These stay empty until an image is picked. After that, each holds the chosen bitmap
     * re-encoded as JPEG at quality 50, then Base64 with the DEFAULT flag, which breaks the text
     * into lines.
     */
    String frontImageBase64 = "", backImageBase64 = "", formImageBase64 = "";

    protected LinearLayout personalDataErrorLayout, idDataLayout, specWorkLayout;

    protected TextView fullNameError, identifierError, birthDateError, birthPlaceError, employerError,
            employerPhoneError, addressError, issuanceDateError, expireDateError, idCardError, issuePlaceError,
            genderError, socialStatusError;

    protected TextView dataErrorText;
    protected Button getVerCodeButton;

    /**
     * The least number of name words, each longer than one character, that validateFullName
     * accepts. The field is protected so subclasses can change it.
     */
    protected int minNameParts = 4;
    private String mobileNumber;
    private SearchDialog searchDialog;
    /**
     * genderId and selectedSocialStatusId hold 0 until a radio button is checked, and validateForm
     * treats 0 as "not chosen". genderId becomes 1 for the male button and 2 for any other checked
     * id. selectedGovernorateId is refreshed each time loadCities runs.
     */
    int genderId, selectedSocialStatusId, selectedGovernorateId;
    /**
     * 0 for plain registration, 1 for update and 2 for completion. It is set once in onCreate from
     * the subclass type, and it controls the search dialog text, whether a search runs, and
     * whether validateForm asks for images.
     */
    private int searchMode;

    /**
     * Reads the province number of the selected governorate and asks the database for that
     * governorate's cities, so a governorate must be selected first. If governorate is optional
     * and its blank entry is selected, the id is -1 and the cities for -1 are queried. A blank
     * city entry is then added in front when city is optional too.
     */
    private void loadCities() {

        selectedGovernorateId = ((GovernorateModel) governorateSpinner.getSpinner().getSelectedItem()).getProvinceNumberValue();

        cities = DatabaseHelper.getCityList(realm, selectedGovernorateId);

        // The blank entry has id -1 and goes at index 0 only when the field is optional. The
        // spinner therefore starts on an empty choice, and a required field starts on a real item.
        if (!mandatoryCity)
            cities.add(0, new CityModel("", -1));
        citySpinner.setSpinnerItems(cities);
    }

    /**
     * Same pattern as loadCities, but with no dependency. It must run before loadCities, because
     * that method reads the governorate selection this list provides.
     */
    private void loadGovernorates() {

        governorates = DatabaseHelper.getGovernorates(realm);

        if (!mandatoryGovernorate)
            governorates.add(0, new GovernorateModel("", -1));
        governorateSpinner.setSpinnerItems(governorates);
    }

    /**
     * Fills the ID type list. The selected card's sub number decides which image views the
     * idTypeSpinner listener shows and which images validateForm requires.
     */
    private void loadCards() {

        cards = DatabaseHelper.getCards(realm);

        if (!mandatoryCardType)
            cards.add(0, new CardModel("", "-1"));
        idTypeSpinner.setSpinnerItems(cards);
    }

    /**
     * Fills the nationality list and adds the blank "-1" entry in front only when nationality is
     * optional.
     */
    private void loadNationalities() {

        nationalities = DatabaseHelper.getNationalities(realm);

        if (!mandatoryNationality)
            nationalities.add(0, new NationalityModel("", "-1"));
        nationalitySpinner.setSpinnerItems(nationalities);
    }

    /**
     * Fills the occupation list and adds the blank "-1" entry in front only when occupation is
     * optional.
     */
    private void loadOccupations() {

        occupations = DatabaseHelper.getOccupations(realm);

        if (!mandatoryOccupation)
            occupations.add(0, new OccupationModel("", "-1"));
        occupationSpinner.setSpinnerItems(occupations);
    }

    /**
     * Fills the qualification list and adds the blank "-1" entry in front only when qualification
     * is optional.
     */
    private void loadQualifications() {

        qualifications = DatabaseHelper.getQualifications(realm);

        if (!mandatoryQualification)
            qualifications.add(0, new QualificationModel("", "-1"));
        qualificationSpinner.setSpinnerItems(qualifications);
    }

    /**
     * Needs at least two statuses. With two or fewer, the third button is hidden. With more than
     * three, only the first three are shown. LANGUAGE_ARABIC shows the last-name text; any other
     * language shows the first-name text.
     */
    private void loadSocialStatuses() {

        // The language is read once, and each button then takes the last-name text in Arabic or
        // the first-name text otherwise.
        int lang = CommonMethods.getLanguage(appContext);

        socialStatuses = DatabaseHelper.getSocialStatuses(realm);

        // If the database returns null, the three buttons keep their layout text. The
        // checked-change listener still reads socialStatuses by index when a button is picked.
        if (socialStatuses != null) {

            // Only indexes 0 and 1 are read here, and the third button is removed from the layout
            // with GONE so it cannot be picked.
            if (socialStatuses.size() <= 2) {

                socialStatus1Button.setText(lang == CommonMethods.LANGUAGE_ARABIC ? socialStatuses.get(0).getLastNameText() :
                        socialStatuses.get(0).getFirstNameText());

                socialStatus2Button.setText(lang == CommonMethods.LANGUAGE_ARABIC ? socialStatuses.get(1).getLastNameText() :
                        socialStatuses.get(1).getFirstNameText());

                socialStatus3Button.setVisibility(View.GONE);

            } else {

                socialStatus1Button.setText(lang == CommonMethods.LANGUAGE_ARABIC ? socialStatuses.get(0).getLastNameText() :
                        socialStatuses.get(0).getFirstNameText());

                socialStatus2Button.setText(lang == CommonMethods.LANGUAGE_ARABIC ? socialStatuses.get(1).getLastNameText() :
                        socialStatuses.get(1).getFirstNameText());

                socialStatus3Button.setText(lang == CommonMethods.LANGUAGE_ARABIC ? socialStatuses.get(2).getLastNameText() :
                        socialStatuses.get(2).getFirstNameText());
            }
        }
    }

    /**
     * Fills the specialization list and adds the blank "-1" entry in front only when
     * specialization is optional.
     */
    private void loadSpecializations() {

        specializations = DatabaseHelper.getSpecializations(realm);

        if (!mandatorySpecialization)
            specializations.add(0, new SpecializationModel("", "-1"));
        specializationSpinner.setSpinnerItems(specializations);
    }

    /**
     * Keeps, in their original order, the rows whose service number text matches the formula as a
     * whole-string regular expression. For example, formula "1|3" keeps "1" and "3" but not "13".
     * The result is a new list that may be empty but is never null. An empty result still leads
     * applyMandatoryFields to mark labels and load the lists, with every flag left at its current
     * value.
     */
    private ArrayList<FieldMandatoryModel> filterMandatoryFields(String formula, ArrayList<FieldMandatoryModel> mandatoryModels) {
        ArrayList<FieldMandatoryModel> filtered = new ArrayList<>();
        for (int j = 0; j < mandatoryModels.size(); j++) {
            if (mandatoryModels.get(j).getServiceNumberText().matches(formula)) {
                filtered.add(mandatoryModels.get(j));
            }
        }
        return filtered;
    }

    /**
     * Called at the start of validateForm so that only the first failing text or radio field shows
     * a message. Spinner errors set through setError or shown as toasts are not reset here.
     */
    private void hideAllErrors() {

        fullNameError.setVisibility(View.GONE);
        identifierError.setVisibility(View.GONE);
        birthDateError.setVisibility(View.GONE);
        birthPlaceError.setVisibility(View.GONE);
        employerError.setVisibility(View.GONE);
        employerPhoneError.setVisibility(View.GONE);
        addressError.setVisibility(View.GONE);
        issuanceDateError.setVisibility(View.GONE);
        expireDateError.setVisibility(View.GONE);
        idCardError.setVisibility(View.GONE);
        issuePlaceError.setVisibility(View.GONE);
        genderError.setVisibility(View.GONE);
        socialStatusError.setVisibility(View.GONE);
    }


    /**
     * Both launchers are registered in field initializers, which run while the activity is being
     * built. That satisfies the rule that registerForActivityResult must be called before the
     * activity is started. The image chooser gets both launchers and picks one.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                onCameraResult(result);
            });


    ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                onGalleryResult(result);
            });


    /**
     * Runs only on RESULT_OK. It compresses the photo saved at the shared CommonMethods.imageUri
     * and stores it in the view whose id the click handler placed in
     * CommonMethods.selectedImageId. If that id matches none of the three views, the bitmap is
     * dropped. On an IOException the trace is printed and the view keeps its placeholder, so
     * hasImage stays false for it.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                Bitmap bitmap = fileCompressor.compressFromUri(this, CommonMethods.imageUri);
                if (CommonMethods.selectedImageId == frontImageView.getId()) {
                    showProgress(getString(R.string.msg_loading));
                    frontImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 50 trades size for detail before the Base64 step. The same encoding
                    // is repeated for the back and form images and in the gallery handler.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    // The Base64 text replaces whatever an earlier pick stored for this image, so
                    // only the latest photo for each slot is kept.
                    frontImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Log.d("img_me", frontImageBase64);
                    hideProgress();

                } else if (CommonMethods.selectedImageId == backImageView.getId()) {
                    showProgress(getString(R.string.msg_loading));
                    backImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    backImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Log.d("img_me", backImageBase64);
                    hideProgress();

                } else if (CommonMethods.selectedImageId == formImageView.getId()) {
                    showProgress(getString(R.string.msg_loading));
                    formImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    formImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Log.d("img_me", formImageBase64);
                    hideProgress();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same routing as onCameraResult, but the image comes from the picked URI. The URI is turned
     * into a file path through CommonMethods.getRealPathFromUri, and that file is compressed.
     */
    private void onGalleryResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            try {

                Intent data = result.getData();

                // Relies on the gallery result carrying an Intent with data whenever the result
                // code is RESULT_OK.
                Uri uri = data.getData();

                Bitmap bitmap = fileCompressor.compressFile(new File(CommonMethods.getRealPathFromUri(this, uri)));

                if (CommonMethods.selectedImageId == frontImageView.getId()) {
                    showProgress(getString(R.string.msg_loading));
                    frontImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    frontImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Log.d("img_me", frontImageBase64);
                    hideProgress();

                } else if (CommonMethods.selectedImageId == backImageView.getId()) {
                    showProgress(getString(R.string.msg_loading));
                    backImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    backImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Log.d("img_me", backImageBase64);
                    hideProgress();

                } else if (CommonMethods.selectedImageId == formImageView.getId()) {
                    showProgress(getString(R.string.msg_loading));
                    formImageView.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    formImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Log.d("img_me", formImageBase64);
                    hideProgress();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty, so this form takes no action when a retry is requested with any dialog action.
     */
    @Override
    protected void retryRequest(int dialogAction, boolean isRetry) {

    }

    /**
     * Wires all listeners, so it must run after initViews has found the views. The radio and image
     * handlers also expect the lists and launchers to exist by the time the user interacts.
     */
    @Override
    public void loadData() {

        // Each governorate selection reloads the city list for that governorate, which keeps the
        // two spinners consistent.
        governorateSpinner.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                loadCities();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });


        idTypeSpinner.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                // A sub number of "1" means a two-sided card: front, back and form images are
                // shown. Any other value hides the back slot and relabels the front slot as a
                // single image. validateForm applies the same rule to decide which images are
                // required.
                CardModel card = (CardModel) idTypeSpinner.getSpinner().getSelectedItem();

                if (!card.getSubNoValue().equals("1")) {
                    idCardBackLayout.setVisibility(View.GONE);
                    frontImageLabel.setText(getString(R.string.image));
                    formImageLabel.setText(getString(R.string.sample_paper));
                } else {
                    frontImageLabel.setText(getString(R.string.front_image));
                    backImageLabel.setText(getString(R.string.back_image));
                    formImageLabel.setText(getString(R.string.sample_paper));
                    idCardBackLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        // Maps each radio button to the social status at the same list index and keeps that
        // entry's sub number. validateForm treats 0 as unset, so an entry whose sub number is 0
        // would count as not chosen.
        socialStatusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == socialStatus1Button.getId()) {
                    selectedSocialStatusId = socialStatuses.get(0).getSubNoText();
                    Log.d("SS", selectedSocialStatusId + " " + socialStatuses.get(0).getLastNameText());
                } else if (checkedId == socialStatus2Button.getId()) {
                    selectedSocialStatusId = socialStatuses.get(1).getSubNoText();
                    Log.d("SS", selectedSocialStatusId + " " + socialStatuses.get(1).getLastNameText());
                } else if (checkedId == socialStatus3Button.getId()) {
                    selectedSocialStatusId = socialStatuses.get(2).getSubNoText();
                    Log.d("SS", selectedSocialStatusId + " " + socialStatuses.get(2).getLastNameText());
                }
            }
        });

        // Only the male button gives 1, and every other checked id gives 2.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == maleButton.getId())
                    genderId = 1;
                else
                    genderId = 2;

            }
        });


        // Each focus listener below follows one pattern. When the field loses focus and is
        // required, it hides the old message and re-checks with setFocus false, so focus is not
        // pulled back from where the user moved it.
        fullNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryFullName) {
                        fullNameError.setVisibility(View.GONE);
                        validateFullName(false);
                    }
                }
            }
        });


        mobileNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The mobile number is checked on focus loss only while the personal data
                    // error layout is shown. isShown is true only when that view and all its
                    // ancestors are visible.
                    if (personalDataErrorLayout.isShown()) {
                        if (mandatoryMobileNo) {
                            identifierError.setVisibility(View.GONE);
                            validateMobileNo(false);
                        }
                    }
                }
            }
        });


        birthDateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryBirthDate) {
                        birthDateError.setVisibility(View.GONE);
                        validateBirthDate(false);
                    }
                }
            }
        });

        birthPlaceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryBirthPlace) {
                        birthPlaceError.setVisibility(View.GONE);
                        validateBirthPlace(false);
                    }
                }
            }
        });


        cardIdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryCardId) {
                        idCardError.setVisibility(View.GONE);
                        validateIdCardNumber(false);
                    }
                }
            }
        });


        issuanceDateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryIssueDate) {
                        issuanceDateError.setVisibility(View.GONE);
                        validateIssuanceDate(false);
                    }
                }
            }
        });


        expireDateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryExpireDate) {
                        expireDateError.setVisibility(View.GONE);
                        validateIdExpireDate(false);
                    }
                }
            }
        });

        issuePlaceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryIssuePlace) {
                        issuePlaceError.setVisibility(View.GONE);
                        validateIdIssuePlace(false);
                    }
                }
            }
        });


        addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryAddress) {
                        addressError.setVisibility(View.GONE);
                        validateAddress(false);
                    }
                }
            }
        });


        employerEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryEmployer) {
                        employerError.setVisibility(View.GONE);
                        validateEmployer(false);
                    }
                }
            }
        });


        employerPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mandatoryEmployerPhone) {
                        employerPhoneError.setVisibility(View.GONE);
                        validateEmployerPhone(false);
                    }
                }
            }
        });


        // The three date fields open a picker on click. The null arguments are passed on to
        // DateTimeOperations.showDatePicker as the same two optional values for each field.
        birthDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimeOperations.showDatePicker(appContext, birthDateEdit, null, null);
            }
        });


        issuanceDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimeOperations.showDatePicker(appContext, issuanceDateEdit, null, null);
            }
        });


        expireDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimeOperations.showDatePicker(appContext, expireDateEdit, null, null);
            }
        });

        // Each image view stores its own id in the shared static CommonMethods.selectedImageId
        // before opening the chooser. The camera and gallery handlers compare against that id to
        // know which slot to fill.
        frontImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.selectedImageId = frontImageView.getId();
                CommonMethods.showImageChooser(BaseCustDataBahrainActivity.this, "", cameraLauncher, galleryLauncher);
            }
        });


        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.selectedImageId = backImageView.getId();
                CommonMethods.showImageChooser(BaseCustDataBahrainActivity.this, "", cameraLauncher, galleryLauncher);
            }
        });


        formImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.selectedImageId = formImageView.getId();
                CommonMethods.showImageChooser(BaseCustDataBahrainActivity.this, "", cameraLauncher, galleryLauncher);
            }
        });
    }

    /**
     * Every single-field check below works the same way. Trimmed text that is empty (so whitespace
     * alone counts as empty) sets the message, shows it, moves focus only when setFocus is true,
     * and returns false; otherwise it returns true.
     */
    public boolean validateAddress(boolean setFocus) {

        if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
            addressError.setText(getString(R.string.msg_enter_address));
            addressError.setVisibility(View.VISIBLE);

            if (setFocus)
                addressEdit.requestFocus();

            return false;
        }

        return true;
    }


    public boolean validateBirthDate(boolean setFocus) {

        if (TextUtils.isEmpty(birthDateEdit.getText().toString().trim())) {
            birthDateError.setText(getString(R.string.msg_enter_birth_date));
            birthDateError.setVisibility(View.VISIBLE);

            if (setFocus)
                birthDateEdit.requestFocus();

            return false;
        }

        return true;
    }

    public boolean validateBirthPlace(boolean setFocus) {

        if (TextUtils.isEmpty(birthPlaceEdit.getText().toString().trim())) {
            birthPlaceError.setText(getString(R.string.msg_enter_birth_place));
            birthPlaceError.setVisibility(View.VISIBLE);

            if (setFocus)
                birthPlaceEdit.requestFocus();

            return false;
        }

        return true;
    }


    // An image counts as chosen once the placeholder drawable has been replaced.
    public boolean hasImage(ImageView view) {
        return !view.getDrawable().getConstantState().equals
                (view.getContext().getDrawable(R.drawable.ic_select_img).getConstantState());
    }


    /**
     * Builds the review list. Each registered spinner adds one row with its title and its selected
     * item's toString. Each non-empty edit text adds one row, using the title at the same index in
     * textViews, so both lists must be filled in matching order. Titles of required fields already
     * carry the appended " * ". Every registered spinner needs a selection. The activity finishes
     * after starting confirmation, so back does not return to this form.
     */
    public void openConfirmation(String header) {

        ArrayList<ReviewItem> reviewItems = new ArrayList<>();

        for (int i = 0; i < spinners.size(); i++) {
            ReviewItem item = new ReviewItem(spinners.get(i).getTitle(), spinners.get(i).getSpinner().getSelectedItem().toString());
            reviewItems.add(item);
        }

        for (int i = 0; i < editTexts.size(); i++) {
            if (!TextUtils.isEmpty(editTexts.get(i).getText().toString())) {
                ReviewItem item = new ReviewItem(textViews.get(i).getText().toString(), editTexts.get(i).getText().toString());
                reviewItems.add(item);
            }
        }

        Intent confirmationIntent = new Intent(this, ConfirmationActivity.class);
        confirmationIntent.putExtra("message_extra", header);
        confirmationIntent.putExtra("operation_details_extra", reviewItems);
        startActivity(confirmationIntent);
        finish();
    }

    /**
     * Only the positive button closes the form. Any other choice leaves the user on it with the
     * data kept.
     */
    public void confirmCancel(String title) {

        CommonMethods.showConfirmDialog(appContext, getString(R.string.msg_cancel), title,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int option) {
                        if (option == DialogInterface.BUTTON_POSITIVE) {

                            BaseCustDataBahrainActivity.this.finish();
                        }
                    }
                });
    }


    public boolean validateEmployerPhone(boolean setFocus) {

        if (TextUtils.isEmpty(employerPhoneEdit.getText().toString().trim())) {
            employerPhoneError.setText(getString(R.string.msg_enter_employer_phone));
            employerPhoneError.setVisibility(View.VISIBLE);

            if (setFocus)
                employerPhoneEdit.requestFocus();

            return false;
        }

        return true;
    }


    public boolean validateEmployer(boolean setFocus) {

        if (TextUtils.isEmpty(employerEdit.getText().toString().trim())) {
            employerError.setText(getString(R.string.msg_enter_employer));
            employerError.setVisibility(View.VISIBLE);

            if (setFocus)
                employerEdit.requestFocus();

            return false;
        }

        return true;
    }

    /**
     * Load order matters: governorates must come before cities, because loadCities reads the
     * governorate selection. All load methods read the required flags, so this runs after
     * applyMandatoryFields has set them. Each call also appends the views to the review lists
     * again.
     */
    public void registerReviewItems() {

        loadCards();

        loadNationalities();

        loadGovernorates();

        loadCities();

        loadQualifications();

        loadSpecializations();

        loadOccupations();

        loadSocialStatuses();

        registerTextAndSpinnerLists();
    }


    /**
     * The layout id supplies every view id that initViews looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_base_cust_data_bahrain;
    }

    /**
     * Loads the agent first, because the request builders read it. All views are found before
     * loadData or applyMandatoryFields can touch them.
     */
    @Override
    public void initViews() {

        loadAgent();

        personalDataCard = findViewById(R.id.cv_personal_data);

        addressDataCard = findViewById(R.id.cv_address_data);

        customerDataLayout = findViewById(R.id.ll_customer_data);

        idCardBackLayout = findViewById(R.id.ll_id_card_back);

        personalDataErrorLayout = findViewById(R.id.erl_personal_data);

        idDataLayout = findViewById(R.id.erl_id_data);

        specWorkLayout = findViewById(R.id.erl_spec_work_data);

        maleButton = findViewById(R.id.rd_male);

        femaleButton = findViewById(R.id.rd_fmale);

        socialStatus1Button = findViewById(R.id.rb_social_status_1);

        socialStatus2Button = findViewById(R.id.rb_social_status_2);

        socialStatus3Button = findViewById(R.id.rb_social_status_3);

        fullNameError = findViewById(R.id.tv_full_name_error);

        identifierError = findViewById(R.id.tv_identifier_number_error);

        birthDateError = findViewById(R.id.tv_birth_day_error);

        birthPlaceError = findViewById(R.id.tv_birth_place_error);

        employerError = findViewById(R.id.tv_employer_error);

        employerPhoneError = findViewById(R.id.tv_employer_phone_error);

        addressError = findViewById(R.id.tv_address_error);

        issuanceDateError = findViewById(R.id.tv_id_issuance_date_error);

        expireDateError = findViewById(R.id.tv_id_exp_date_error);

        idCardError = findViewById(R.id.tv_id_card_error);

        issuePlaceError = findViewById(R.id.tv_id_iss_place_err);

        genderError = findViewById(R.id.tv_gender_error);

        socialStatusError = findViewById(R.id.tv_social_status_error);

        fullNameLayout = findViewById(R.id.ll_full_name);

        genderLayout = findViewById(R.id.ll_gender);

        birthDateLayout = findViewById(R.id.ll_birth_date);

        birthPlaceLayout = findViewById(R.id.ll_birth_place);

        mobileNoLayout = findViewById(R.id.ll_mobile_no);

        addressLayout = findViewById(R.id.ll_address);

        socialStatusLayout = findViewById(R.id.ll_social_status);

        employerLayout = findViewById(R.id.ll_employer);

        employerPhoneLayout = findViewById(R.id.ll_employer_phone);

        idNoLayout = findViewById(R.id.ll_id_no);

        issuePlaceLayout = findViewById(R.id.ll_issue_place);

        issueDateLayout = findViewById(R.id.ll_issue_date);

        expireDateLayout = findViewById(R.id.ll_exp_date);

        cardIdEdit = findViewById(R.id.et_id_card);

        mobileNumberEdit = findViewById(R.id.et_identifier_number);

        fullNameEdit = findViewById(R.id.et_full_name);

        addressEdit = findViewById(R.id.et_address);

        birthDateEdit = findViewById(R.id.et_birth_date);

        birthPlaceEdit = findViewById(R.id.et_birth_place);

        issuanceDateEdit = findViewById(R.id.et_id_issuance_date);

        expireDateEdit = findViewById(R.id.et_id_exp_date);

        issuePlaceEdit = findViewById(R.id.et_id_iss_place);

        employerEdit = findViewById(R.id.et_employer);

        employerPhoneEdit = findViewById(R.id.et_employer_phone);

        idCardTitle = findViewById(R.id.tv_title_id_card);

        identifierTitle = findViewById(R.id.tv_title_identifier_number);

        fullNameTitle = findViewById(R.id.tv_title_full_name);

        addressTitle = findViewById(R.id.tv_title_address);

        birthDateTitle = findViewById(R.id.tv_title_birth_date);

        birthPlaceTitle = findViewById(R.id.tv_title_birth_place);

        issuePlaceTitle = findViewById(R.id.tv_title_id_iss_place);

        genderTitle = findViewById(R.id.tv_title_gender);

        socialStatusTitle = findViewById(R.id.tv_title_social_status);

        issuanceDateTitle = findViewById(R.id.tv_title_id_issuance_date);

        expireDateTitle = findViewById(R.id.tv_title_id_exp_date);

        employerTitle = findViewById(R.id.tv_title_employer);

        employerPhoneTitle = findViewById(R.id.tv_title_employer_phone);

        genderGroup = findViewById(R.id.rg_gender);

        socialStatusGroup = findViewById(R.id.rg_social_status);

        idTypeSpinner = findViewById(R.id.spn_id_type);

        nationalitySpinner = findViewById(R.id.spn_nationality);

        governorateSpinner = findViewById(R.id.spn_governorate);

        citySpinner = findViewById(R.id.spn_city);

        qualificationSpinner = findViewById(R.id.spn_qualification);

        specializationSpinner = findViewById(R.id.spn_specialization);

        occupationSpinner = findViewById(R.id.spn_occupation);

        frontImageView = findViewById(R.id.iv_id_card_front);

        backImageView = findViewById(R.id.iv_id_card_back);

        formImageView = findViewById(R.id.iv_application_form);

        frontImageLabel = findViewById(R.id.tv_id_card_front);

        backImageLabel = findViewById(R.id.tv_id_card_back);

        formImageLabel = findViewById(R.id.tv_application_form);

        dataErrorText = findViewById(R.id.tv_get_data_error);

        getVerCodeButton = findViewById(R.id.btn_get_ver_code);

        // Clears any key listener on the birth date field. The field is filled through the
        // click-opened date picker.
        birthDateEdit.setOnKeyListener(null);

        // The mobile number is typed into the search dialog and copied here by searchCustomer, so
        // the soft keyboard is turned off for this field.
        CommonMethods.disableSoftKeyboard(mobileNumberEdit);
    }

    /**
     * Sends a registration GetData request built from the agent and the current language. The call
     * runs on a new thread and delivers on the main thread, where the returned required-field rows
     * are filtered by the formula and applied. On error, a dialog shows the server message.
     */
    public void fetchMandatoryFields(final String formula) {

        responseValid = false;
        progressEnabled = true;
        // With no agent, postRequest is not rebuilt and the earlier request object is reused with
        // the new type and language set on it.
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.RGISTRATION.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        // The API is given the token saved under "token_id" in shared preferences.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    protected void onSuccess(ResponseObject response) {
                        ArrayList<FieldMandatoryModel> mandatoryModels = response.getResponseObject().getExData().getMandatoryFields();
                        ArrayList<FieldMandatoryModel> filtered = filterMandatoryFields(formula, mandatoryModels);
                        if (filtered != null)
                            applyMandatoryFields(filtered);
                    }

                    @Override
                    public void notifyError(String errorMSg, int code) {
                        super.notifyError(errorMSg, code);
                        CommonMethods.showErrorDialog(code, errorMSg, getString(R.string.err_title_error), BaseCustDataBahrainActivity.this, isReLoginRequired);
                    }
                });
    }

    public boolean validateIdCardNumber(boolean setFocus) {

        if (TextUtils.isEmpty(cardIdEdit.getText().toString().trim())) {
            idCardError.setText(getString(R.string.msg_enter_id_card_number));
            idCardError.setVisibility(View.VISIBLE);

            if (setFocus)
                cardIdEdit.requestFocus();

            return false;
        }

        return true;
    }

    public boolean validateIdExpireDate(boolean setFocus) {

        if (TextUtils.isEmpty(expireDateEdit.getText().toString().trim())) {
            expireDateError.setText(getString(R.string.msg_enter_id_exp_date));
            expireDateError.setVisibility(View.VISIBLE);

            if (setFocus)
                expireDateEdit.requestFocus();

            return false;
        }

        return true;
    }


    public boolean validateIdIssuePlace(boolean setFocus) {

        if (TextUtils.isEmpty(issuePlaceEdit.getText().toString().trim())) {
            issuePlaceError.setText(getString(R.string.msg_enter_id_issus_place));
            issuePlaceError.setVisibility(View.VISIBLE);

            if (setFocus)
                issuePlaceEdit.requestFocus();

            return false;
        }

        return true;
    }

    public boolean validateIssuanceDate(boolean setFocus) {

        if (TextUtils.isEmpty(issuanceDateEdit.getText().toString().trim())) {
            issuanceDateError.setText(getString(R.string.msg_enter_id_issuance_date));
            issuanceDateError.setVisibility(View.VISIBLE);

            if (setFocus)
                issuanceDateEdit.requestFocus();

            return false;
        }

        return true;
    }


    /**
     * Stops at the first failing check, so the user sees one problem at a time in this order:
     * name, gender, birth place, birth date, mobile, nationality, governorate, city, address,
     * social status, qualification, specialization, occupation, employer, employer phone, card
     * type, card number, issue place, issue date, expiry date, then images. For example, with name
     * and gender required, "Ali Ahmed Bin Saleh" passes the name check, and then a genderId of 0
     * shows the gender message.
     */
    public boolean validateForm() {

        hideAllErrors();

        if (mandatoryFullName) {
            if (!validateFullName(true)) {
                return false;
            }
        }

        // Radio groups have no text to trim, so the 0 sentinel from the listeners marks "nothing
        // checked".
        if (mandatoryGender) {
            if (genderId == 0) {
                genderError.setText(getString(R.string.select_gender));
                genderError.setVisibility(View.VISIBLE);
                return false;
            }
        }

        if (mandatoryBirthPlace) {
            if (!validateBirthPlace(true)) {
                return false;
            }
        }

        if (mandatoryBirthDate) {
            if (!validateBirthDate(true)) {
                return false;
            }
        }

        if (mandatoryMobileNo) {
            if (!validateMobileNo(true)) {
                return false;
            }
        }

        if (mandatoryNationality) {
            // Required spinners fail only when no item is selected. Nationality and occupation use
            // setError, and the others show a short toast.
            if (nationalitySpinner.getSpinner().getSelectedItem() == null) {
                nationalitySpinner.requestFocusFromTouch();
                nationalitySpinner.setError(getString(R.string.msg_choose_nationality));
                return false;
            }
        }

        if (mandatoryGovernorate) {
            if (governorateSpinner.getSpinner().getSelectedItem() == null) {
                governorateSpinner.requestFocusFromTouch();
                Toast.makeText(appContext, getString(R.string.msg_enter_gov),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (mandatoryCity) {
            if (citySpinner.getSpinner().getSelectedItem() == null) {
                citySpinner.requestFocusFromTouch();
                Toast.makeText(appContext, getString(R.string.msg_choose_city),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (mandatoryAddress) {
            if (!validateAddress(true)) {
                return false;
            }
        }

        if (mandatorySocialStatus) {
            if (selectedSocialStatusId == 0) {
                socialStatusError.setText(getString(R.string.select_social_status));
                socialStatusError.setVisibility(View.VISIBLE);
                return false;
            }
        }

        if (mandatoryQualification) {
            if (qualificationSpinner.getSpinner().getSelectedItem() == null) {
                qualificationSpinner.requestFocusFromTouch();
                Toast.makeText(appContext, getString(R.string.choose_qualification),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        if (mandatorySpecialization) {
            if (specializationSpinner.getSpinner().getSelectedItem() == null) {
                specializationSpinner.requestFocusFromTouch();
                Toast.makeText(appContext, getString(R.string.msg_enter_specialization),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (mandatoryOccupation) {
            if (occupationSpinner.getSpinner().getSelectedItem() == null) {
                occupationSpinner.requestFocusFromTouch();
                occupationSpinner.setError(getString(R.string.choose_occup));
                return false;
            }
        }

        if (mandatoryEmployer) {
            if (!validateEmployer(true)) {
                return false;
            }
        }

        if (mandatoryEmployerPhone) {
            if (!validateEmployerPhone(true)) {
                return false;
            }
        }

        if (mandatoryCardType) {
            if (idTypeSpinner.getSpinner().getSelectedItem() == null) {
                idTypeSpinner.requestFocusFromTouch();
                Toast.makeText(appContext, getString(R.string.msg_enter_id_card_type),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (mandatoryCardId) {
            if (!validateIdCardNumber(true)) {
                return false;
            }
        }

        if (mandatoryIssuePlace) {
            if (!validateIdIssuePlace(true)) {
                return false;
            }
        }

        if (mandatoryIssueDate) {
            if (!validateIssuanceDate(true)) {
                return false;
            }
        }

        if (mandatoryExpireDate) {
            if (!validateIdExpireDate(true)) {
                return false;
            }
        }


        // Images are checked for every mode except 1, the update mode. The selected card's sub
        // number "1" needs form, front and back images; any other value needs form and front. This
        // needs an ID type to be selected.
        if (searchMode != 1) {

            if (!((CardModel) idTypeSpinner.getSpinner().getSelectedItem()).getSubNoValue().equals("1")) {

                if (!hasImage(formImageView)) {
                    Toast.makeText(appContext, getString(R.string.add_Sample_paper_image), Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!hasImage(frontImageView)) {
                    Toast.makeText(appContext, getString(R.string.add_image), Toast.LENGTH_LONG).show();
                    return false;
                }
            } else {

                if (!hasImage(formImageView)) {
                    Toast.makeText(appContext, getString(R.string.add_Sample_paper_image), Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!hasImage(frontImageView)) {
                    Toast.makeText(appContext, getString(R.string.add_front_image), Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!hasImage(backImageView)) {
                    Toast.makeText(appContext, getString(R.string.add_back_image), Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Checks three things in order: not empty, then a valid length through
     * CommonMethods.isValidMobileLength, then a supported network. The network check is skipped
     * whenever App.sIsGL is true.
     */
    public boolean validateMobileNo(boolean setFocus) {

        if (TextUtils.isEmpty(mobileNumberEdit.getText().toString().trim())) {
            identifierError.setText(getString(R.string.msg_enter_mobile_number));
            identifierError.setVisibility(View.VISIBLE);

            if (setFocus)
                mobileNumberEdit.requestFocus();

            return false;
        }

        if (!CommonMethods.isValidMobileLength(mobileNumberEdit.getText().toString())) {

            identifierError.setText(getString(R.string.msg_mobile_length));
            identifierError.setVisibility(View.VISIBLE);

            if (setFocus)
                mobileNumberEdit.requestFocus();

            return false;
        }

        if (!CommonMethods.isSupportedMobileNetwork(mobileNumberEdit.getText().toString()) && !(App.sIsGL)) {

            identifierError.setText(getString(R.string.msg_not_among_mobile_network));
            identifierError.setVisibility(View.VISIBLE);

            if (setFocus)
                mobileNumberEdit.requestFocus();

            return false;
        }

        return true;
    }

    /**
     * The sticky subscription delivers a search posted while the activity was paused once onResume
     * registers again. The event is removed after handling so it is not delivered again at the
     * next registration. Both search modes run the same lookup, and mode 0 only stores the number.
     */
    @Subscribe(sticky = true)
    public void makeSearch(MakeSearchEvent makeSearchEvent) {

        mobileNumber = makeSearchEvent.getSearchText();

        if (searchMode == 2) {

            searchCustomer();

        } else if (searchMode == 1) {

            searchCustomer();
        }

        EventBus.getDefault().removeStickyEvent(makeSearchEvent);
    }

    /**
     * Splits on single spaces and counts only parts longer than one character. For example, "Ali
     * A Hassan Omar Saleh" splits into Ali, an empty part, A, Hassan, Omar and Saleh, which leaves
     * 4 counted words, so it passes when minNameParts is 4. The empty-text message takes priority
     * over the count message, and the count message includes minNameParts.
     */
    public boolean validateFullName(boolean setFocus) {
        String[] name = fullNameEdit.getText().toString().split(" ");
        ArrayList<String> names = new ArrayList<>();
        for (int j = 0; j < name.length; j++) {
            if (name[j].length() > 1)
                names.add(name[j]);
        }

        if (TextUtils.isEmpty(fullNameEdit.getText().toString().trim())) {
            fullNameError.setText(getString(R.string.msg_enter_full_name));
            fullNameError.setVisibility(View.VISIBLE);

            if (setFocus)
                fullNameEdit.requestFocus();

            return false;
        }

        if (names.size() < minNameParts) {
            fullNameError.setText(getString(R.string.msg_wrong_name) + " " + minNameParts
                    + " " + getString(R.string.cp_names));
            fullNameError.setVisibility(View.VISIBLE);

            if (setFocus)
                fullNameEdit.requestFocus();

            return false;
        }

        return true;
    }


    /**
     * Back asks for confirmation instead of closing, so typed data is not lost by one press.
     */
    @Override
    public void onBackPressed() {

        confirmCancel(getString(R.string.msg_exit_op));
    }

    /**
     * The search mode is chosen from the runtime subclass after super.onCreate. Update and
     * completion screens open the search dialog at once, while plain registration keeps mode 0 and
     * shows no dialog. The compressor is created here because both image handlers use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        fileCompressor = new FileCompressor(this);

        if (this instanceof UpdateCustBahrainActivity) {

            searchMode = 1;

            showSearchDialog();

        } else if (this instanceof CompCustRegBahrainActivity) {

            searchMode = 2;

            showSearchDialog();
        }
    }

    /**
     * The search action is hidden only for CustRegBahrainActivity and is shown for every other
     * subclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_request, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        if (this instanceof CustRegBahrainActivity)
            searchItem.setVisible(false);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_search) {

            showSearchDialog();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Unregisters in onPause to pair with the registration in onResume, so search events are
     * handled only while the form is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }


    /**
     * Looks up a customer by the searched mobile number. It returns quietly when
     * getEncryptedDeviceId gives empty text. On success with data, it fills the name, card number
     * and mobile, closes the search dialog and shows the customer data layout. If no data comes
     * back, nothing changes and the dialog stays open. searchDialog is set, because makeSearch
     * calls this only in modes 1 and 2, where showSearchDialog has created it.
     */
    private void searchCustomer() {
        responseValid = false;
        progressEnabled = true;
        final String encodedData = getEncryptedDeviceId();

        if (TextUtils.isEmpty(encodedData))
            return;

        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encodedData);
        postRequest.setDestinationMobile(mobileNumber);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(appContext, "token_id", "")).searchCustomerByNo(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMSg, int code) {
                        super.notifyError(errorMSg, code);
                        CommonMethods.showErrorDialog(code, errorMSg, getString(R.string.err_title_error), BaseCustDataBahrainActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response.getResponseObject().getData() != null) {
                            fullNameEdit.setText(response.getResponseObject().getData().getCustomerNameText());
                            cardIdEdit.setText(response.getResponseObject().getData().getCardNumber());

                            mobileNumberEdit.setText(mobileNumber);
                            searchDialog.getDialog().dismiss();
                            customerDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * Each server row is matched to fields by case-sensitive substring, and a row goes through
     * every check, so one name could match more than one field. If a later row matches the same
     * field, it overrides the earlier row's visibility and flag. A field is required only when its
     * mandatory value is 1. After the loop, the labels are marked and the lists loaded, and both
     * of those read the flags just set.
     */
    void applyMandatoryFields(ArrayList<FieldMandatoryModel> fieldMandatoryModels) {
        if (fieldMandatoryModels != null) {

            for (int i = 0; i < fieldMandatoryModels.size(); i++) {
                if (fieldMandatoryModels.get(i).getNameText().contains("FULL_NAME")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), fullNameEdit, fullNameLayout);
                    mandatoryFullName = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("MOBILE_NO")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), mobileNumberEdit, mobileNoLayout);
                    mandatoryMobileNo = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("CARD_TYPE")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), idTypeSpinner);
                    mandatoryCardType = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                // "EMPLOYER_TEL" also contains "EMPLOYER", so it is excluded here and handled only
                // by the exact-match check for the employer phone.
                if (fieldMandatoryModels.get(i).getNameText().contains("EMPLOYER")
                        && !fieldMandatoryModels.get(i).getNameText().equals("EMPLOYER_TEL")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), employerEdit, employerLayout);
                    mandatoryEmployer = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("SPECIALIZ")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), specializationSpinner);
                    mandatorySpecialization = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                if (fieldMandatoryModels.get(i).getNameText().contains("PROVINCE")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), governorateSpinner);
                    mandatoryGovernorate = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("CITY")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), citySpinner);
                    mandatoryCity = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                if (fieldMandatoryModels.get(i).getNameText().contains("QUALIFCT")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), qualificationSpinner);
                    mandatoryQualification = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                // The text is matched exactly as written, in mixed case, because contains is
                // case-sensitive.
                if (fieldMandatoryModels.get(i).getNameText().contains("Occup")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), occupationSpinner);
                    mandatoryOccupation = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("NATIONALITY")) {
                    applySpinnerVisibility(fieldMandatoryModels.get(i).getStatusValue(),
                            fieldMandatoryModels.get(i).getUpdatableValue(), nationalitySpinner);
                    mandatoryNationality = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().equals("EMPLOYER_TEL")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), employerPhoneEdit, employerPhoneLayout);
                    mandatoryEmployerPhone = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("BIRTHDAY")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), birthDateEdit, birthDateLayout);
                    mandatoryBirthDate = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                if (fieldMandatoryModels.get(i).getNameText().contains("PLACE_BIRTH")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), birthPlaceEdit, birthPlaceLayout);
                    mandatoryBirthPlace = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                if (fieldMandatoryModels.get(i).getNameText().contains("ISSUES_DATE")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), issuanceDateEdit, issueDateLayout);
                    mandatoryIssueDate = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("EXPIRE_DATE")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), expireDateEdit, expireDateLayout);
                    mandatoryExpireDate = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                if (fieldMandatoryModels.get(i).getNameText().contains("ADDRESS")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), addressEdit, addressLayout);
                    mandatoryAddress = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }


                if (fieldMandatoryModels.get(i).getNameText().contains("GENDER")) {
                    applyRadioVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), genderGroup, genderLayout);
                    mandatoryGender = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("SOCIAL")) {
                    applyRadioVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), socialStatusGroup, socialStatusLayout);
                    mandatorySocialStatus = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("CARD_ID_NO")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), cardIdEdit, idNoLayout);
                    mandatoryCardId = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }

                if (fieldMandatoryModels.get(i).getNameText().contains("PLACE_ISSUES")) {
                    applyFieldVisibility(fieldMandatoryModels.get(i).getStatusValue()
                            , fieldMandatoryModels.get(i).getUpdatableValue(), issuePlaceEdit, issuePlaceLayout);
                    mandatoryIssuePlace = fieldMandatoryModels.get(i).getMandatoryValue() == 1;
                }
            }
            markRequiredLabels();

            registerReviewItems();
        }
    }

    /**
     * Appends the same red " * " span to the title of each required field. Spinners use their own
     * title view from getTvSpinner. The text is appended rather than replaced, so each call adds
     * another mark, and the mark also appears in review labels.
     */
    public void markRequiredLabels() {

        String RED_MARK = " * ";

        SpannableString redSpannable = new SpannableString(RED_MARK);
        redSpannable.setSpan(new ForegroundColorSpan(Color.RED), 0, redSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (mandatoryFullName) {
            fullNameTitle.append(redSpannable);
        }

        if (mandatoryMobileNo) {
            identifierTitle.append(redSpannable);
        }

        if (mandatoryBirthDate) {
            birthDateTitle.append(redSpannable);
        }

        if (mandatoryBirthPlace) {
            birthPlaceTitle.append(redSpannable);
        }

        if (mandatoryAddress) {
            addressTitle.append(redSpannable);
        }


        if (mandatoryEmployer) {
            employerTitle.append(redSpannable);
        }


        if (mandatoryEmployerPhone) {
            employerPhoneTitle.append(redSpannable);
        }

        if (mandatoryIssueDate) {
            issuanceDateTitle.append(redSpannable);
        }

        if (mandatoryExpireDate) {
            expireDateTitle.append(redSpannable);
        }


        if (mandatoryGender) {
            genderTitle.append(redSpannable);
        }

        if (mandatorySocialStatus) {
            socialStatusTitle.append(redSpannable);
        }


        if (mandatoryCardType) {
            idTypeSpinner.getTvSpinner().append(redSpannable);
        }

        if (mandatorySpecialization) {
            specializationSpinner.getTvSpinner().append(redSpannable);
        }

        if (mandatoryGovernorate) {
            governorateSpinner.getTvSpinner().append(redSpannable);
        }

        if (mandatoryCity) {
            citySpinner.getTvSpinner().append(redSpannable);
        }

        if (mandatoryNationality) {
            nationalitySpinner.getTvSpinner().append(redSpannable);
        }

        if (mandatoryQualification) {
            qualificationSpinner.getTvSpinner().append(redSpannable);
        }


        if (mandatoryCardId) {
            idCardTitle.append(redSpannable);
        }

        if (mandatoryIssuePlace) {
            issuePlaceTitle.append(redSpannable);
        }

        if (mandatoryOccupation) {
            occupationSpinner.getTvSpinner().append(redSpannable);
        }
    }

    @Override
    public void loadAgent() {
        agent = AgentLocalHelper.loadAgent();
    }

    /**
     * Status 0 hides the whole row, and any other status shows it. An update value of 1 enables
     * the field, and any other value disables it. For example, status 1 with update 0 gives a
     * visible, read-only field, which is how server-driven read-only fields appear.
     */
    private void applyFieldVisibility(int status, int updateStatus, EditText field, LinearLayout layout) {

        if (status == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }

        if (updateStatus == 1) {
            field.setEnabled(true);
        } else {
            field.setEnabled(false);
        }
    }


    /**
     * The buttons are enabled one by one, because enabling or disabling a RadioGroup does not pass
     * down to its child buttons. A group that is neither gender nor social status only gets its
     * visibility set.
     */
    private void applyRadioVisibility(int status, int updateStatus, RadioGroup radioGroup, LinearLayout layout) {

        if (status == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }

        if (updateStatus == 1) {

            if (radioGroup.getId() == R.id.rg_gender) {

                maleButton.setEnabled(true);

                femaleButton.setEnabled(true);

            } else if (radioGroup.getId() == R.id.rg_social_status) {

                socialStatus1Button.setEnabled(true);

                socialStatus2Button.setEnabled(true);

                socialStatus3Button.setEnabled(true);
            }

        } else {

            if (radioGroup.getId() == R.id.rg_gender) {

                maleButton.setEnabled(false);

                femaleButton.setEnabled(false);

            } else if (radioGroup.getId() == R.id.rg_social_status) {

                socialStatus1Button.setEnabled(false);

                socialStatus2Button.setEnabled(false);

                socialStatus3Button.setEnabled(false);
            }

        }
    }

    /**
     * Spinners have no separate row layout, so the spinner view itself is hidden or shown. It uses
     * the same 0 and 1 rules as applyFieldVisibility.
     */
    private void applySpinnerVisibility(int status, int updateStatus, CustomSpinner spinner) {

        if (status == 0) {
            spinner.setVisibility(View.GONE);
        } else {
            spinner.setVisibility(View.VISIBLE);
        }

        if (updateStatus == 1) {
            spinner.setEnabled(true);
        } else {
            spinner.setEnabled(false);
        }
    }


    /**
     * The dialog is created once and reused on later shows, such as from the search menu item. Its
     * prompt differs between update mode and completion mode. In mode 0 nothing is shown.
     */
    private void showSearchDialog() {

        if (searchMode == 1) {

            if (searchDialog == null)
                searchDialog = new SearchDialog(getString(R.string.msg_dialog_search_update_usr),
                        getString(R.string.cp_mobile_number),
                        InputType.TYPE_CLASS_PHONE);

            searchDialog.show(getSupportFragmentManager(), "searchDialog");

        } else if (searchMode == 2) {

            if (searchDialog == null)
                searchDialog = new SearchDialog(getString(R.string.msg_dialog_search_comp_reg),
                        getString(R.string.cp_mobile_number),
                        InputType.TYPE_CLASS_PHONE);

            searchDialog.show(getSupportFragmentManager(), "searchDialog");
        }
    }


    /**
     * Does the same JPEG quality 50 and Base64 encoding as the image result handlers, but on a
     * background thread. Only the first bitmap passed in is encoded, and the text is kept in
     * encodedImage once onPostExecute runs.
     */
    public class EncodeImageBase64 extends AsyncTask<Bitmap, String, String> {

        String encodedImage;

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] imageBytes = baos.toByteArray();
            return Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            this.encodedImage = s;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * editTexts and textViews must stay aligned by index, because openConfirmation pairs them that
     * way: card id with its title, full name with its title, and so on. A new text field has to be
     * added to both lists at the same position. Spinners need no title list because each one
     * carries its own title.
     */
    public void registerTextAndSpinnerLists() {
        spinners.add(nationalitySpinner);
        spinners.add(governorateSpinner);
        spinners.add(citySpinner);
        spinners.add(qualificationSpinner);
        spinners.add(specializationSpinner);
        spinners.add(occupationSpinner);
        spinners.add(idTypeSpinner);

        editTexts.add(cardIdEdit);
        editTexts.add(fullNameEdit);
        editTexts.add(mobileNumberEdit);
        editTexts.add(birthDateEdit);
        editTexts.add(addressEdit);
        editTexts.add(birthPlaceEdit);
        editTexts.add(issuanceDateEdit);
        editTexts.add(issuePlaceEdit);
        editTexts.add(expireDateEdit);
        editTexts.add(employerEdit);
        editTexts.add(employerPhoneEdit);

        textViews.add(idCardTitle);
        textViews.add(fullNameTitle);
        textViews.add(identifierTitle);
        textViews.add(birthDateTitle);
        textViews.add(addressTitle);
        textViews.add(birthPlaceTitle);
        textViews.add(issuanceDateTitle);
        textViews.add(issuePlaceTitle);
        textViews.add(expireDateTitle);
        textViews.add(employerTitle);
        textViews.add(employerPhoneTitle);

    }

}
