/*
 * Binds a list of payment accounts to wallet rows, followed by one last row that offers to add a
 * card, and forwards taps to a WalletClickListener. Every tap is recorded in clickedItems before
 * the listener hears of it. setDefaultCardClickedItem later takes the newest recorded position as
 * the chosen account, clears the record, redraws the list and reports the position through
 * changePaymentOrder. clearTouch drops the record without choosing anything. The chosen account is
 * matched by id rather than by position, so it stays checked when setData brings in a reordered
 * list.
 */
package ie.welvitec.welvitec_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.fragment.paymentMethodTypes.PaymentMethodType;
import ie.welvitec.welvitec_android.model.net.PaymentAccountServerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A row per payment method, then a last row that adds a new card.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {

    /**
     * Row positions include the add-card row for clicks and long clicks; deleteItem comes only
     * from delete buttons, which are shown on card rows.
     */
    public interface WalletClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);

        void deleteItem(int position);

        void changePaymentOrder(int position);
    }

    /**
     * Positions touched and not handled yet.
     */
    public final List<Integer> clickedItems = new ArrayList<>();

    private final WalletClickListener mListener;
    private List<PaymentAccountServerModel> mData;
    /**
     * Null until an account is chosen, so at first no radio button is checked.
     */
    private Integer mChosenPaymentAccountId;

    public WalletAdapter(WalletClickListener listener, List<PaymentAccountServerModel> data, RecyclerView recyclerView) {
        mListener = listener;
        mData = data;
    }

    public List<PaymentAccountServerModel> getData() {
        return mData;
    }

    /**
     * Redraws every row, including the add-card row, since any row's position may have shifted.
     */
    public void setData(List<PaymentAccountServerModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The position must be below the number of accounts; the add-card row has no model.
     */
    public PaymentAccountServerModel getModel(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for adding a card. For example, 3 accounts give 4 rows: positions 0 to 2
        // are accounts and 3 is the add row. A null list still shows that one row.
        return (mData == null ? 0 : mData.size()) + 1;
    }

    /**
     * Marks the last touched row as the chosen method.
     */
    public void setDefaultCardClickedItem() {
        // The newest tap wins: taps at 2 and then 0 choose position 0. At least one tap must be
        // recorded and the last one must be an account row, or the list reads fail.
        int position = clickedItems.get(clickedItems.size() - 1);
        mChosenPaymentAccountId = getModel(position).getPaymentAccountId();
        clickedItems.clear();
        notifyDataSetChanged();
        mListener.changePaymentOrder(position);
    }

    public void clearTouch() {
        clickedItems.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The last position, getItemCount() - 1, is the add-card row and gets no model.
        PaymentAccountServerModel model = position < getItemCount() - 1 ? getModel(position) : null;
        if (model == null) {
            holder.mDescription.setText(R.string.add_new_card);
        } else {
            holder.mDescription.setText(model.getDescription());
        }
        // INVISIBLE rather than GONE keeps the radio button's space, so the add-card text lines up
        // with the account rows.
        holder.mChosen.setVisibility(model == null ? View.INVISIBLE : View.VISIBLE);
        // equals on the boxed id is false while no account is chosen.
        holder.mChosen.setChecked(model != null && model.getPaymentAccountId().equals(mChosenPaymentAccountId));
        // Only CARD-type accounts can be deleted from here; GONE also removes the button's space.
        holder.mDelete.setVisibility(model != null && model.getPaymentAccountType() == PaymentMethodType.CARD.getType()
                ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton mChosen;
        final TextView mDescription;
        final Button mDelete;

        ViewHolder(View itemView) {
            super(itemView);
            mChosen = itemView.findViewById(R.id.chosen);
            mDescription = itemView.findViewById(R.id.description);
            mDelete = itemView.findViewById(R.id.delete);
            // The position is read at tap time, so it follows the row after the list changes, and
            // it is recorded before the listener runs.
            itemView.setOnClickListener(v -> {
                clickedItems.add(getAdapterPosition());
                mListener.onItemClick(getAdapterPosition());
            });
            // Returning true consumes the long press, so no ordinary click follows it.
            itemView.setOnLongClickListener(v -> {
                mListener.onItemLongClick(getAdapterPosition());
                return true;
            });
            mDelete.setOnClickListener(v -> mListener.deleteItem(getAdapterPosition()));
        }
    }
}
