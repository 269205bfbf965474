package com.binance.common.library.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.binance.common.library.contants.Action;
import com.binance.common.library.databinding.ActivityPictureViewerBinding;
import com.binance.common.library.fragments.PictureViewerFragment;

import java.util.ArrayList;

/**
 * The picture viewer (written from its page, PictureViewerFragment, and its binding): extras "imgUrl" (the
 * pictures' urls, a string list), "imgUrlMin" (their thumbnails, optional) and "position" (the picture shown
 * first). Each page gets its url, thumbnail and position; the title shows "n/total"; save asks the page on
 * screen to save its picture; a tap on a page closes the viewer.
 */
public class PictureViewerActivity extends AppCompatActivity {
    private ActivityPictureViewerBinding binding;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra("imgUrl");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        ArrayList<String> mins = intent.getStringArrayListExtra("imgUrlMin");
        binding.pvpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("imgUrl", urls.get(position));
                args.putString("imgUrlMin", mins != null && position < mins.size() ? mins.get(position) : null);
                args.putInt("position", position);
                PictureViewerFragment page = new PictureViewerFragment();
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        binding.pvpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int position = intent.getIntExtra("position", 0);
        binding.pvpContent.setCurrentItem(position, false);
        showTitle(binding.pvpContent.getCurrentItem());
        binding.tvSave.setOnClickListener(v -> LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(Action.SAVE_PICTURE).putExtra("position", binding.pvpContent.getCurrentItem())));
    }

    private void showTitle(int position) {
        binding.tvTitle.setText((position + 1) + "/" + urls.size());
    }

    /** Closes the viewer (exit) with a fade, or fades it in. */
    public void startAnimation(boolean exit) {
        if (exit) {
            finish();
            overridePendingTransition(0, android.R.anim.fade_out);
        } else {
            overridePendingTransition(android.R.anim.fade_in, 0);
        }
    }
}
