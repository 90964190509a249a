// Stand-in for addappcn android-pickers' OnItemPickListener (not served by any registry):
// told which entry of a SinglePicker the user confirmed.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {

    void onItemPicked(int index, T item);
}
