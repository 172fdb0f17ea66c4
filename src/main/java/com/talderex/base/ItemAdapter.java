/*
 * List adapter over a growing `ArrayList` of items of type `B`. Pages enter through `addResult`,
 * or through `replaceResult` to start over. `getView` fills each row from layout `layoutId` by
 * passing the field `mapping` and the item to `activity.batchSetValues`. When the last loaded row
 * is drawn and fewer items than `total` are held, it invokes the `load` callback to request more.
 * `total` and the list are the state shared by these paths.
 */
package com.talderex.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talderex.book.package$;

import java.util.ArrayList;
import java.util.List;

import scala.Function0;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

public class ItemAdapter<B> extends BaseAdapter {
    public static <B> void $lessinit$greater$default$3() {
        ItemAdapter$.MODULE$.$lessinit$greater$default$3();
    }
    public ItemAdapter(int layoutId, Map<Object, Object> mapping, Function0<BoxedUnit> load, DoubanActivity activity) {
        this.layoutId = layoutId;
        this.mapping = mapping;
        this.load = load;
        this.activity = activity;
    }

    private final int layoutId;
    private final Map<Object, Object> mapping;
    private final Function0<BoxedUnit> load;
    private final DoubanActivity activity;
    /**
     * `Long.MAX_VALUE` until the first result arrives, so reaching the last row always triggers
     * `load` before any real total is known.
     */
    private long total = Long.MAX_VALUE;
    private ArrayList<B> list = new ArrayList<B>();
    /** 添加用于显示列表 */
    public void addResult(long total, int start, List<B> items) {
        this.setTotal(total);
        list().addAll(items);
    }

    @Override
    public int getCount() {
        return list().size();
    }

    @Override
    public B getItem(int i) {
        return list().get(i);
    }
    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable once the list is replaced or
        // reset.
        return i;
    }

    /** 获取目前适配器中所有对象 */
    public ArrayList<B> getItems() {
        return list();
    }

    /** 获取结果总数 */
    public long getTotal() {
        return total();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView = null;
        // For an empty list or an index at or past the count, nothing is inflated and `null` is
        // returned.
        if (getCount() != 0 && i < getCount()) {
            if (view == null) {
                // Inflates a fresh row only when no recycled view is offered; a recycled view is
                // reused and rebound.
                convertView = ((Activity) activity).getLayoutInflater().inflate(layoutId, null);
            } else {
                convertView = view;
            }

            // Item `i` is taken from a Scala view of the current list, and its fields are written
            // into the row according to `mapping`.
            activity.batchSetValues(mapping, package$.MODULE$.javaList2Scala(list()).apply(i),
                    convertView, activity.batchSetValues$default$4(), true);

            // 显示到最后一项且还有未加载的数据时，加载下一页
            if (getCount() < total() && i + 1 == getCount()) {
                // Example: with `total` 45 and 20 items loaded, drawing row `i`=19 gives 20<45 and
                // 20==20, so `load` runs; each redraw of that row before more items arrive runs it
                // again.
                selfLoad();
            }
        }

        return convertView;
    }

    /** 替换列表为可用列表 */
    public void replaceResult(long total, int start, List<B> items) {
        // The same list object is cleared and refilled, so a list obtained earlier from `getItems`
        // shows the new contents.
        list().clear();
        addResult(total, start, items);
    }

    /** 清空当前数据 */
    public void resetData() {
        // Swaps in a new list but leaves `total` as it was; a list obtained earlier from
        // `getItems` keeps the old items.
        setList(new ArrayList<B>());
    }

    public void selfLoad() {
        // Runs on whatever thread calls `getView` or `selfLoad`.
        load.apply();
    }

    private ArrayList<B> list() {
        return list;
    }

    private void setList(ArrayList<B> x) {
        list = x;
    }

    private long total() {
        return total;
    }

    private void setTotal(long x) {
        total = x;
    }
}
