/*
 * Binds a list of payment companies to rows of the item_main_menu layout, each with a logo and a
 * name. setCompanies stores the list and refreshes the view. onBindViewHolder then runs a chain of
 * code checks that picks the row's logo, replaces its title with a localized name and sets the
 * model's service status flag from a database lookup through the shared Realm. Each row click
 * passes its CompanyDataModel and the clicked view's id to the listener given at construction, so
 * the receiver sees the flag as it was set during binding.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentCompany;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;

import io.realm.Realm;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * RecyclerView adapter whose rows are held by CompaniesVH. It starts with no list, so setCompanies
 * must be called before any row can be shown.
 */
public class PaymentCompaniesAdapter extends RecyclerView.Adapter<PaymentCompaniesAdapter.CompaniesVH>  {

    /**
     * Realm handed in by the caller and queried on every bind of a recognized company code.
     */
    Realm realm;
    /**
     * Rows to display, set only through setCompanies. It is null until then, which getItemCount
     * treats as empty.
     */
    List<CompanyDataModel> companies;
    /**
     * Used to read the current language and, for the water and university rows, to load drawables
     * from resources.
     */
    Activity activity;
    /**
     * Receives each row click together with that row's data model.
     */
    OnItemViewClickListener clickListener;

    /**
     * Does not take the list; rows appear only after setCompanies.
     */
    public PaymentCompaniesAdapter(Realm realm, Activity activity, OnItemViewClickListener clickListener) {
        this.realm = realm;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * Inflates one row without attaching it to the parent, because RecyclerView adds the view
     * itself. The view type argument is ignored, so every row uses the same layout.
     */
    @NonNull
    @Override
    public PaymentCompaniesAdapter.CompaniesVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_main_menu, viewGroup, false);

        return new PaymentCompaniesAdapter.CompaniesVH(v);
    }

    /**
     * Fills a holder for position i. The checks below are tried in order, and the first code that
     * matches decides the logo, the key for the flag lookup and the name. A row whose code matches
     * none of them keeps the operator title as its name, gets an empty logo and keeps its status
     * flag unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull PaymentCompaniesAdapter.CompaniesVH holder, int i) {

        // i lies within 0 to getItemCount() - 1, so companies is non-null here.
        CompanyDataModel dataModel = companies.get(i);

        // Default name, which is overwritten by the localized name whenever a branch below
        // matches.
        holder.nameView.setText(dataModel.getOperatorTitle());
        // Holders are recycled, so a logo load still pending from an earlier row is cancelled and
        // the image is cleared. Without this, an old logo could appear on this row, notably when
        // no branch below sets one.
        Picasso.get().cancelRequest(holder.logoView);
        holder.logoView.setImageDrawable(null);

        // Each code from PaymentCompany is used as a regular expression that must match the whole
        // operator code text. A code without metacharacters therefore acts as an exact string
        // comparison.
        if (dataModel.getOperatorCodeText().matches(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode())) {
            // Picasso scales the bundled drawable to the view's size and crops it from the centre.
            // fit() defers the load until the view has been measured.
            Picasso.get().load(R.drawable.ymobile).centerCrop().fit().into(holder.logoView);
            // The lookup key is the company code prefixed with L. The flag becomes true only when
            // the stored value is exactly 1 and false for any other value. The flag is written
            // onto the model itself, not onto the view.
            dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode()) == 1);
            // Replaces the title set above with the operator name in the app's current language.
            holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
        } else {
            // Each south variant repeats its north branch with its own code and lookup key but
            // uses the same logo.
            if (dataModel.getOperatorCodeText().matches(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode())) {
                Picasso.get().load(R.drawable.ymobile).centerCrop().fit().into(holder.logoView);
                dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode()) == 1);
                holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
            } else {
                if (dataModel.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_NORTH.getCode())) {
                    Picasso.get().load(R.drawable.ic_mtn).centerCrop().fit().into(holder.logoView);
                    // For example, if the value stored under L followed by this code is 1, the
                    // flag is true; if it is 0 or 2, the flag is false.
                    dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.MTN_PAYMENT_NORTH.getCode()) == 1);
                    holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                } else {
                    if (dataModel.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_SOUTH.getCode())) {
                        Picasso.get().load(R.drawable.ic_mtn).centerCrop().fit().into(holder.logoView);
                        dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.MTN_PAYMENT_SOUTH.getCode()) == 1);
                        holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                    } else {
                        // Sabafon codes are checked only after every mobile and MTN code has
                        // failed. Matching is first-wins, so an operator text that matched two
                        // codes would take the earlier branch.
                        if (dataModel.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode())) {
                            Picasso.get().load(R.drawable.ic_sabafone).centerCrop().fit().into(holder.logoView);
                            dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.SABAFON_PAYMENT_NORTH.getCode()) == 1);
                            holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                        } else {
                            if (dataModel.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode())) {
                                Picasso.get().load(R.drawable.ic_sabafone).centerCrop().fit().into(holder.logoView);
                                dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode()) == 1);
                                holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                            } else {
                                if (dataModel.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode())) {
                                    Picasso.get().load(R.drawable.ic_telyemen).centerCrop().fit().into(holder.logoView);
                                    dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode()) == 1);
                                    holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                } else {
                                    if (dataModel.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode())) {
                                        Picasso.get().load(R.drawable.ic_telyemen).centerCrop().fit().into(holder.logoView);
                                        dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode()) == 1);
                                        holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                    } else {
                                        // Fixed-phone rows use the generic phone drawable. The
                                        // status key still uses each row's own code, so the north
                                        // and south entries can be enabled separately.
                                        if (dataModel.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode())) {
                                            Picasso.get().load(R.drawable.phone).centerCrop().fit().into(holder.logoView);
                                            dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode()) == 1);
                                            holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                        } else {
                                            if (dataModel.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode())) {
                                                Picasso.get().load(R.drawable.phone).centerCrop().fit().into(holder.logoView);
                                                dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode()) == 1);
                                                holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                            } else {
                                                // The internet pair shares the ic_y_net logo; only
                                                // the code and its status key tell the two rows
                                                // apart.
                                                if (dataModel.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_NORTH.getCode())) {
                                                    Picasso.get().load(R.drawable.ic_y_net).centerCrop().fit().into(holder.logoView);
                                                    dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.INTERNET_PAYMENT_NORTH.getCode()) == 1);
                                                    holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                } else {
                                                    if (dataModel.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode())) {
                                                        Picasso.get().load(R.drawable.ic_y_net).centerCrop().fit().into(holder.logoView);
                                                        dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode()) == 1);
                                                        holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                    } else {
                                                        // ADEN_NET_PAYMENT has a single code with no north
                                                        // or south variant, so one branch covers it.
                                                        if (dataModel.getOperatorCodeText().matches(PaymentCompany.ADEN_NET_PAYMENT.getCode())) {
                                                            Picasso.get().load(R.drawable.ic_aden_net).centerCrop().fit().into(holder.logoView);
                                                            dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.ADEN_NET_PAYMENT.getCode()) == 1);
                                                            holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                        } else {
                                                            // Unlike the other pairs, the Y north and south rows
                                                            // load different drawables: y_north here and ic_y in
                                                            // the next branch.
                                                            if (dataModel.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_NORTH.getCode())) {
                                                                Picasso.get().load(R.drawable.y_north).centerCrop().fit().into(holder.logoView);
                                                                dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.Y_PAYMENT_NORTH.getCode()) == 1);
                                                                holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                            } else {
                                                                if (dataModel.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_SOUTH.getCode())) {
                                                                    Picasso.get().load(R.drawable.ic_y).centerCrop().fit().into(holder.logoView);
                                                                    dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.Y_PAYMENT_SOUTH.getCode()) == 1);
                                                                    holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                } else {
                                                                    // The 4G pair is tested after the plain internet
                                                                    // codes. If a 4G code text also matched an earlier
                                                                    // pattern, the earlier branch would win.
                                                                    if (dataModel.getOperatorCodeText().matches(PaymentCompany.INTERNET_4G_PAYMENT_NORTH.getCode())) {
                                                                        Picasso.get().load(R.drawable.ic_ym_4g).centerCrop().fit().into(holder.logoView);
                                                                        dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.INTERNET_4G_PAYMENT_NORTH.getCode()) == 1);
                                                                        holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                    } else {
                                                                        if (dataModel.getOperatorCodeText().matches(PaymentCompany.INTERNET_4G_PAYMENT_SOUTH.getCode())) {
                                                                            Picasso.get().load(R.drawable.ic_ym_4g).centerCrop().fit().into(holder.logoView);
                                                                            dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.INTERNET_4G_PAYMENT_SOUTH.getCode()) == 1);
                                                                            holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                        } else {
                                                                            // The commercial and governmental electricity rows
                                                                            // both use the electric drawable and exist only as
                                                                            // south codes.
                                                                            if (dataModel.getOperatorCodeText().matches(PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode())) {
                                                                                Picasso.get().load(R.drawable.electric).centerCrop().fit().into(holder.logoView);
                                                                                dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) == 1);
                                                                                holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                            } else {
                                                                                if (dataModel.getOperatorCodeText().matches(PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode())) {
                                                                                    Picasso.get().load(R.drawable.electric).centerCrop().fit().into(holder.logoView);
                                                                                    dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) == 1);
                                                                                    holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                                } else {
                                                                                    // The water and university rows take the drawable
                                                                                    // directly from resources instead of through
                                                                                    // Picasso. The image is therefore applied
                                                                                    // synchronously during the bind and replaces the
                                                                                    // cleared state at once.
                                                                                    if (dataModel.getOperatorCodeText().matches(PaymentCompany.WATER_PAYMENT.getCode())) {
                                                                                        holder.logoView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_water));
                                                                                        dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.WATER_PAYMENT.getCode()) == 1);
                                                                                        holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                                    } else {
                                                                                        // This is the last check. If the university code
                                                                                        // also fails, the row keeps the defaults set before
                                                                                        // the chain.
                                                                                        if (dataModel.getOperatorCodeText().matches(PaymentCompany.UNIVERSITY_PAYMENT.getCode())) {
                                                                                            holder.logoView.setImageDrawable(activity.getResources().getDrawable(R.drawable.university));
                                                                                            dataModel.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.UNIVERSITY_PAYMENT.getCode()) == 1);
                                                                                            holder.nameView.setText(dataModel.getLocalizedOperatorName(CommonMethods.getLanguage(activity)));
                                                                                        }
                                                                                    }
                                                                                }


                                                                            }

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A new listener is attached on every bind and replaces the one from the holder's previous
        // row. It captures this row's dataModel instead of looking up the position at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the clicked row view, so the id passed is the id of the row's root view.
                clickListener.onItemClick(dataModel, v.getId());
            }
        });

    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up on the next
     * bind. notifyDataSetChanged then rebinds every visible row. Passing null empties the view.
     */
    public void setCompanies(List<CompanyDataModel> files) {
        this.companies = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setCompanies is
        // called.
        return companies == null ? 0 : companies.size();
    }

    /**
     * Caches the logo and name views of one row, so binding does not search the layout each time.
     * The class is static because it needs nothing from the adapter.
     */
    public static class CompaniesVH extends RecyclerView.ViewHolder {

        ImageView logoView;
        TextView nameView;

        public CompaniesVH(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in item_main_menu. Otherwise findViewById returns null and
            // setting text or images on them during binding would throw.
            logoView = itemView.findViewById(R.id.iv_nav_logo);
            nameView = itemView.findViewById(R.id.tv_nav_name);
        }
    }
}
