/*
 * Shows one Document inside a PdfViewerFragment placed in the frmDocumentFragment frame, under a
 * toolbar with back, share and print buttons. newIntent packs the document as a parcelable extra
 * under "document". On a first launch onCreate builds a new fragment from that extra; after
 * recreation it reads the document and the fragment reference back from the saved bundle.
 * onSaveInstanceState writes the same two keys ("document" and "current_fragment") that onCreate
 * reads, so the keys must stay in step. All button clicks go through onClick, which tells the
 * buttons apart by view id.
 */
package com.galsato.eventelling.edprhs.app.documents.viewer;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseActivity;
import app.document.viewer.PdfViewerFragment;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.midatix.zapptypography.ZappTextView;

public class DocumentViewerActivity extends BaseActivity implements View.OnClickListener{


    public Document document;

    public ImageView shareButton;
    public ImageView printButton;
    public ImageView backButton;
    public ZappTextView titleText;

    public PdfViewerFragment documentFragment;

    public static Intent newIntent(Context context, Document document) {
        Intent intent = new Intent(context, DocumentViewerActivity.class);
        intent.putExtra("document", document);
        return intent;
    }

    @Override
    public void onClick(View view) {
            // The ids come from the button fields, so those fields must be assigned before any
            // click arrives; onCreate attaches the listeners only after the lookups.
            if (view.getId() == backButton.getId()) {
                finish();
            } else if (view.getId() == shareButton.getId()) {
                documentFragment.shareDocument();
            } else if (view.getId() == printButton.getId()) {
                documentFragment.retryLoad();
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_viewer );
        FrameLayout frmFragment = (FrameLayout) findViewById(R.id.frmDocumentFragment);

        //Document related.
        shareButton = (ImageView) findViewById(R.id.ivShare);
        printButton = (ImageView) findViewById(R.id.ivPrint);
        titleText=  (ZappTextView)findViewById(R.id.tvTitle);
        backButton = (ImageView) findViewById(R.id.ivBack);

        // This branch runs only on a fresh start that carries the extra. Restored state is handled
        // by the else branch, where the fragment manager has already re-added the fragment.
        if (savedInstanceState == null &&
                getIntent().hasExtra("document")) {
            document = getIntent().getParcelableExtra("document");
            documentFragment = PdfViewerFragment.newInstance(document);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frmDocumentFragment, documentFragment);
            transaction.commit();
        } else if (savedInstanceState != null &&
                savedInstanceState.containsKey("document"))
        {
            document = savedInstanceState.getParcelable("document");
            // The fragment manager recreates the fragment by itself. This only fetches the
            // reference stored under "current_fragment", so that share and print reach the live
            // instance and no second fragment is added.
            documentFragment  = (PdfViewerFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        }
        // A document with no name falls back to the generic docs string, which is used both as the
        // window title and as the toolbar text.
        String title = (document.getName() !=null)? document.getName() : getString(R.string.docs);
        setTitle(title);
        titleText.setText(title);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // The print click is wired only on KitKat (API 19) and later. On older versions the button
        // is removed from the layout with GONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            printButton.setOnClickListener(this);
        else
            printButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("document", document);
        // Stores the fragment by reference under the key that onCreate reads back with
        // getFragment.
        getSupportFragmentManager().putFragment(outState, "current_fragment", documentFragment);
        super.onSaveInstanceState(outState);
    }
}
