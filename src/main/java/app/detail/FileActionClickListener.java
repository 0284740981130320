/*
 * Handles three file actions from the detail dialog, chosen by action. Action 0 passes the file as
 * a one-item list to com.bumptech.glide.c_2.w along with the fragment's context. Action 1
 * dismisses the dialog and shows HomeFragment for the file's path. Any other value dismisses the
 * dialog and offers the file as an email attachment through a chooser. FileDetailFragment builds
 * one listener per button, using actions 0, 1 and 2.
 */
package app.detail;

import Ta.p_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.FileProvider;

import app.actions.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileActionClickListener implements View.OnClickListener {
    public final File file;
    public final FileDetailFragment fragment;
    
    public final int action;

    public FileActionClickListener(FileDetailFragment fragment, File file, int action) {
        this.action = action;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                com.bumptech.glide.c_2.w(this.fragment.requireContext(), kotlin.collections.CollectionsKt.listOf(this.file));
                break;
            case 1:
                FileDetailFragment fragment = this.fragment;
                fragment.dismiss();
                // HomeFragment receives the path as a one-element String array under FILE_PATH.
                String[] split = new String[]{this.file.getPath()};
                Bundle bundle = new Bundle();
                HomeFragment homeFragment = new HomeFragment();
                homeFragment.setArguments(bundle);
                bundle.putStringArray("FILE_PATH", split);
                // The new dialog is shown with no tag through the FragmentManager this fragment
                // belongs to.
                homeFragment.show(fragment.getParentFragmentManager(), (String) null);
                break;
            default:
                // Share the file through a mail app
                FileDetailFragment fragment2 = this.fragment;
                fragment2.dismiss();
                Context context = fragment2.requireContext();
                List files = kotlin.collections.CollectionsKt.listOf(this.file);
                // The SENDTO intent with mailto: data becomes the selector, so the chooser lists
                // only apps that handle mailto, while the SEND_MULTIPLE intent carries the
                // attachments.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                // The recipient list holds a single empty address.
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{""});
                intent2.setSelector(intent);
                Intent chooser = Intent.createChooser(intent2, "Send email...");
                ArrayList uris = new ArrayList(p_2.G(files));
                for (File file : (Iterable<File>) files) {
                    // URIs come from the FileProvider whose authority is the package name plus
                    // ".provider"; getUriForFile throws IllegalArgumentException for a file
                    // outside that provider's configured paths.
                    uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                }
                if (uris.size() == 1) {
                    intent2.putExtra("android.intent.extra.STREAM", (Parcelable) uris.get(0));
                }
                intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(uris));
                // If no app can take the chooser, ActivityNotFoundException is caught and only its
                // stack trace is printed; the dialog has already been dismissed by then.
                try {
                    context.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
