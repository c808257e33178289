/*
 * List adapter for word results grouped under section headers. Rows show the word and its score
 * against the rack passed to setResults, and headers show the entry's header text.
 */
package fred.scrabblesolver.views;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fred.scrabblesolver.dictionary.WordEntry;
import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.letters.LetterRack;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends BaseSectionQuickAdapter<WordEntry, BaseViewHolder> {
    private LetterRack rack;

    public ResultsAdapter() {
        super(R.layout.result, R.layout.result_header, new ArrayList<WordEntry>());
    }

    @Override
    protected void convert(BaseViewHolder helper, WordEntry item) {
        helper.setText(R.id.word, item.getText());
        helper.setText(R.id.points, item.score(rack) + " points");
    }

    @Override
    protected void convertHead(BaseViewHolder helper, WordEntry item) {
        helper.setText(R.id.header_text, item.header);
    }

    public void clear() {
        // Skips setNewData when the list is already empty; the rack is dropped in both cases.
        if (getData().size() > 0) {
            super.setNewData(new ArrayList<>());
        }
        this.rack = null;
    }

    public void setResults(List<WordEntry> newData, LetterRack rack) {
        // The rack is kept so that convert can score each bound row against it.
        super.setNewData(newData);
        this.rack = rack;
    }
}
