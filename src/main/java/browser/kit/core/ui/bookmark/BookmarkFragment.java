package browser.kit.core.ui.bookmark;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.support.browser.activity.BrowserActivity;
import app.browser.support.database.Bookmark;
import app.browser.support.database.bookmark.BookmarkDatabase;

import browser.kit.core.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewClickHandler;

/**
 * The bookmarks by folder. The root lists the folders, then the bookmarks in none; a tap on a folder
 * lists its bookmarks, and a tap on a bookmark opens it. The header goes back to the root, where its
 * list was left.
 */
public final class BookmarkFragment extends Fragment {
    public final LoadingState loadingState = new LoadingState();
    /** How the root list stood when a folder was opened. */
    public Parcelable savedState;
    /** Folder names and bookmarks, as listed. */
    private final List<Object> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RowAdapter();

    public static final class LoadingState {
        private boolean loading;

        public boolean isLoading() {
            return loading;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        screen.findViewById(R.id.bookmark_back_button).setOnClickListener(new ViewClickHandler(0, this));
        RecyclerView list = screen.findViewById(R.id.bookmark_list_view);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshList(null, false);
    }

    public View findView(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    /** Lists the bookmarks of folder, or the root's folders and bookmarks when it is null; animate fades the list in. */
    public void refreshList(Object folder, boolean animate) {
        loadingState.loading = true;
        BookmarkDatabase bookmarks = ((BrowserActivity) requireActivity()).bookmarks();
        rows.clear();
        if (folder == null) {
            rows.addAll(bookmarks.getFolderNames());
        }
        rows.addAll(bookmarks.getBookmarksIn(folder == null ? "" : (String) folder));
        ((TextView) findView(R.id.bookmark_back_button)).setText(folder == null ? getString(R.string.action_bookmarks) : (String) folder);
        adapter.notifyDataSetChanged();
        if (animate) {
            findView(R.id.bookmark_list_view).setAlpha(0);
            findView(R.id.bookmark_list_view).animate().alpha(1);
        }
        loadingState.loading = false;
    }

    private void open(Object row, RecyclerView list) {
        if (row instanceof Bookmark) {
            ((BrowserActivity) requireActivity()).loadUrl(((Bookmark) row).url);
            requireActivity().getSupportFragmentManager().popBackStack();
        } else {
            savedState = list.getLayoutManager().onSaveInstanceState();
            refreshList(row, true);
        }
    }

    /** A folder row in bold, a bookmark row by its title. */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(32, 32, 32, 32);
            row.setTextColor(getResources().getColor(R.color.colorAccent, null));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(row instanceof Bookmark ? ((Bookmark) row).title : (String) row);
            text.setTypeface(row instanceof Bookmark ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            text.setOnClickListener(view -> open(row, (RecyclerView) findView(R.id.bookmark_list_view)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
