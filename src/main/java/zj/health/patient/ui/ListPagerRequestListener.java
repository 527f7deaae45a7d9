package zj.health.patient.ui;

/**
 * A task that feeds a list page by page: requestIndex loads the first page, requestNext the next
 * one, and hasMore tells whether another page remains.
 */
public interface ListPagerRequestListener {

    void requestIndex();

    void requestNext();

    boolean hasMore();
}
