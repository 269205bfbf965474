/*
 * Shows a paging image carousel with a row of dot indicators and an optional title line. setData
 * builds one dot per data map and installs a fragment pager adapter whose pages take their image
 * URL from each map under imgKey. It then starts or reuses an AutoScrollThread that, while idle is
 * true and data exists, posts the next pager position every 2000 ms to BannerHandler, which calls
 * viewPager.setCurrentItem. BannerPageChangeListener moves the selected dot and the title, clears
 * idle during a drag, and syncs the thread's index when a page settles. release() sets stopped and
 * drops the handler, which ends the thread. Configuration setters such as setLoop, setIndexSide,
 * setIndexImageResource and setShowTitle should be called before setData, because setData reads
 * them to build the dots and the start position.
 */
package com.x.library.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h0_2;
import androidx.viewpager.widget.ViewPager;

import com.x.library.R;
import com.x.library.base.BaseContextHandler;
import com.x.library.fragment.BannerFragment;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.ValueConverter;
import listener.OnIndexChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义图片轮播控件。
 */
public class XBannerView extends LinearLayout implements OnIndexChangedListener {
    public BannerViewPager viewPager;//这个viewPager实例
    public String domain;//网络地址
    /**
     * Volatile because the scroll thread reads it while release() on the calling thread sets it to
     * null; the thread exits once it sees null.
     */
    public volatile BannerHandler handler;//用handler消息来切换轮播图

    public static interface OnBannerItemClickListener {
    }

    /**
     * Starts as an empty list so the thread's size check and the adapter's count work before
     * setData; setData swaps a null argument for an empty list.
     */
    public List<Map<String, Object>> bannerData = new ArrayList<>();//轮播图，刚开始为空
    /**
     * Holds one ImageView per entry of bannerData, in the same order, so that pager position %
     * size selects the dot to change.
     */
    public List<ImageView> indexViews = new ArrayList<>();//轮播图下的小点点
    public String imgKey;//图片的key
    public int indexHeight;//小点点的高度
    public int indexWidth;//小点点的宽度
    public LinearLayout indexContainer;
    public RelativeLayout indexLayout;//容器
    /**
     * Taken from the indicator container's layout height in initView; setIndexSide caps the dot
     * height at this value.
     */
    public int originalHeight;//原始小点的高度
    public boolean autoSetChildHeight = false;//自动设置子轮播图的高度
    public int originalWidth;//原始小点的宽度

    public boolean showTitle = false;//是否显示title，一般是false
    public TextView titleView;//标题
    public String titleKey;

    public int indexSelectedResource = R.drawable.banner_index_selected;//小点被选中时的图片
    public int indexNormalResource = R.drawable.banner_index_normal;//小点正常时的图片
    public boolean loop = true;//是否可轮播
    /**
     * Holds a raw pager position rather than a data index; in loop mode it can be far above the
     * data size, so readers take it modulo bannerData.size().
     */
    public int currentIndex;//轮播的图片编号
    public AutoScrollThread scrollThread;

    /**
     * Written by the page-change listener and read by AutoScrollThread, hence volatile.
     */
    public volatile boolean idle;//为true时自动轮播线程才会翻页
    /**
     * Checked at the end of each pass of the thread's loop, so a stop can lag by up to one 2000 ms
     * sleep.
     */
    public volatile boolean stopped;

    public XBannerView(Context context) {
        super(context);
        initView(context, null);
    }

    public XBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public XBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setAutoSetChildHeight(boolean autoSetChildHeight) {
        this.autoSetChildHeight = autoSetChildHeight;
    }

    /**
     * Rebuilds the dots and the adapter for the new list. For example, with 3 items and loop on,
     * the pager and the thread both start at position 3, which maps to item 0 (3 % 3). The first
     * message re-selects position 3, and about 2 s later position 4 (item 1) follows.
     */
    public void setData(List<Map<String, Object>> data, FragmentManager m) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.bannerData = data;//轮播图数组
        this.indexContainer.removeAllViews();
        indexViews.clear();

        // Each dot is indexWidth plus 2 dp of padding on each side. For example, with indexWidth
        // 10 px and a 2 dp margin of 4 px, the dot is 18 px wide, and the image still gets 10 px.
        for (int i = 0; i < bannerData.size(); i++) { //这个轮播图数据，放小点的
            ImageView imageView = new ImageView(getContext());
            int margin = DisplayUtils.getInstance().dip2px(getContext(), 2);
            imageView.setPadding(margin, 0, margin, 0);
            LinearLayout.LayoutParams params = new LayoutParams(this.indexWidth + margin * 2, this.indexHeight);
            imageView.setLayoutParams(params);
            // The first dot starts selected and currentIndex becomes 0. In loop mode the pager
            // sits at position size, which gives the same dot because size % size == 0.
            if (i == 0) {
                if (indexSelectedResource != 0) {
                    imageView.setImageResource(indexSelectedResource);
                } else {
                    imageView.setImageDrawable(null);
                }
                if (showTitle) {
                    titleView.setText(ValueConverter.getInstance().toString(data.get(0).get(titleKey)));
                } else {
                    titleView.setText("");
                }
                this.currentIndex = i;
            } else {
                if (indexNormalResource != 0) {
                    imageView.setImageResource(indexNormalResource);
                } else {
                    imageView.setImageDrawable(null);
                }
            }

            indexContainer.addView(imageView);
            indexViews.add(imageView); //小图片的数量是数据data的个数
        }
        // In loop mode the pager starts at position equal to the data size, so there are earlier
        // pages to swipe back to; the page index modulo size maps to the same first item.
        viewPager.setAdapter(new BannerPagerAdapter(m));
        // In loop mode the start position leaves size pages to the left for swiping back; without
        // loop the pager starts at page 0.
        viewPager.setCurrentItem(loop ? bannerData.size() : 0);
        viewPager.setOnPageChangeListener(new BannerPageChangeListener());

        // Lets the thread advance at once, even if a drag left idle false or an earlier release
        // set stopped.
        idle = true;
        stopped = false;

        // Only one thread is started while an earlier one is still alive; a live thread just has
        // its position reset.
        if (!isThreadAlive(scrollThread)) {
            scrollThread = new AutoScrollThread();
            scrollThread.setIndex(loop ? bannerData.size() : 0);
            scrollThread.start();
        } else {
            scrollThread.setIndex(loop ? bannerData.size() : 0);
        }
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public void setIndexBackgroundColor(int color) {
        indexLayout.setBackgroundColor(color);
    }

    public void setIndexBackgroundResource(int resId) {
        indexLayout.setBackgroundResource(resId);
    }

    /**
     * Only gravities other than TOP, BOTTOM and CENTER_HORIZONTAL are applied, always combined
     * with CENTER_VERTICAL. For example, Gravity.LEFT becomes CENTER_VERTICAL|LEFT, and
     * Gravity.TOP is ignored.
     */
    public void setIndexGravity(int gravity) {
        if (gravity != Gravity.TOP && gravity != Gravity.BOTTOM && gravity != Gravity.CENTER_HORIZONTAL) {
            indexContainer.setGravity(Gravity.CENTER_VERTICAL | gravity);
        }
    }

    public void setIndexImageResource(int indexSelectedResource, int indexNormalResource) {
        this.indexSelectedResource = indexSelectedResource;
        this.indexNormalResource = indexNormalResource;
    }

    /**
     * The height is capped at originalHeight; the width is taken as given. Neither changes dots
     * already built, only those made by the next setData.
     */
    public void setIndexSide(int width, int height) {
        if (height > originalHeight) {
            this.indexHeight = originalHeight;
        } else {
            this.indexHeight = height;
        }
        this.indexWidth = width;
    }//小点尺寸

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener odiclisn) {
    }

    public void setShowTitle(boolean showTitle) { //轮播图显示标题
        this.showTitle = showTitle;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    /**
     * A VISIBLE or INVISIBLE title still takes space, so the dot container wraps its content; for
     * GONE the container is stretched to the full width.
     */
    public void setTitleVisibility(int visibility) {
        this.titleView.setVisibility(visibility);
        ViewGroup.LayoutParams titleLp = indexContainer.getLayoutParams();
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            titleLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            titleLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        indexContainer.setLayoutParams(titleLp);
    }

    @Override
    public void onIndexChanged(int index) {
    }

    /**
     * Runs from every constructor. It inflates the banner layout, keeps references to its views,
     * then applies the XML attributes, which override the defaults set just before.
     */
    public final void initView(Context context, AttributeSet attrs) {
        handler = new BannerHandler(context);
        View root = LayoutInflater.from(context).inflate(R.layout.banner_view, null);
        viewPager = ((BannerViewPager) root.findViewById(R.id.banner_pager));//ViewPager,通过BannerViewPager实现
        titleView = (TextView) root.findViewById(R.id.banner_title);
        indexLayout = (RelativeLayout) root.findViewById(R.id.banner_index_layout);//小点布局
        indexContainer = (LinearLayout) root.findViewById(R.id.banner_index_container);//小点轮播

        this.addView(root);

        ViewGroup.LayoutParams indexLp = indexContainer.getLayoutParams();
        // originalWidth is stored but not used by the shown code; dot width and height both
        // default to the container's height, so the dots start square.
        originalHeight = indexLp.height;
        originalWidth = indexLp.width;

        indexHeight = originalHeight;
        indexWidth = originalHeight;//小点的大小,以高值为大小

        idle = true;
        stopped = false;

        showTitle = false;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XBannerView);

            indexSelectedResource = typedArray.getResourceId(R.styleable.XBannerView_indexSelectedResource,
                    indexSelectedResource);

            indexNormalResource = typedArray.getResourceId(R.styleable.XBannerView_indexNormalResource,
                    indexNormalResource);

            this.setIndexSide(typedArray.getDimensionPixelSize(R.styleable.XBannerView_indexWidth, indexWidth),
                    typedArray.getDimensionPixelSize(R.styleable.XBannerView_indexHeight, indexHeight));

            // A colour of 0 is read as "no colour given", and the same attribute is then tried as
            // a resource id. If neither is set, the background is transparent. A literal fully
            // transparent colour also takes the resource path.
            int indexBackgroundColor = typedArray.getColor(R.styleable.XBannerView_indexBackground, 0x0000);
            if (indexBackgroundColor == 0x0000) {
                int indexBackgroundResource = typedArray.getResourceId(R.styleable.XBannerView_indexBackground, 0);
                if (indexBackgroundResource != 0) {
                    this.setIndexBackgroundResource(indexBackgroundResource);
                } else {
                    this.setIndexBackgroundColor(0x0000);
                }
            } else {
                this.setIndexBackgroundColor(indexBackgroundColor);
            }

            // The attribute value 1 maps to left and 2 to right; any other value keeps the
            // container's layout gravity.
            int indexGravity = typedArray.getInt(R.styleable.XBannerView_indexGravity, 0);
            switch (indexGravity) {//1 left|2 right
                case 1:
                    this.setIndexGravity(Gravity.LEFT);
                    break;
                case 2:
                    this.setIndexGravity(Gravity.RIGHT);
                    break;
                default:
                    break;
            }

            // Defaults to VISIBLE, so the dot container wraps its content unless XML sets the
            // title to GONE.
            this.setTitleVisibility(typedArray.getInt(R.styleable.XBannerView_titleVisibility, View.VISIBLE));
            showTitle = typedArray.getBoolean(R.styleable.XBannerView_showTitle, showTitle);

            autoSetChildHeight = typedArray.getBoolean(R.styleable.XBannerView_autoSetChildHeight,
                    autoSetChildHeight);

            domain = typedArray.getString(R.styleable.XBannerView_domain);
            imgKey = typedArray.getString(R.styleable.XBannerView_imgKey);
            titleKey = typedArray.getString(R.styleable.XBannerView_titleKey);
            typedArray.recycle();
        }
    }

    /**
     * A null thread counts as not alive, so the first setData always creates one.
     */
    public final boolean isThreadAlive(Thread thread) {
        if (thread == null) {
            return false;
        } else {
            if (thread.isAlive()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Removes queued page-change messages so none run after the call; the thread then returns the
     * next time it finds the handler null.
     */
    public void release() {
        this.stopped = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Message what 0 carries a pager position in obj, and negative positions are clamped to 0. If
     * setCurrentItem throws a NullPointerException or IllegalStateException, the banner is
     * released and auto-scrolling stops.
     */
    public class BannerHandler extends BaseContextHandler {
        public BannerHandler(Context context) {
            super(context);
        }

        @Override
        public void handleMessage(Context context, Message msg) {
            switch (msg.what) {
                case 0: {
                    int index = ValueConverter.getInstance().toInt(msg.obj);
                    if (viewPager != null) {
                        try {
                            if (index < 0) {
                                index = 0;
                            }
                            viewPager.setCurrentItem(index);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            release();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            release();
                        }
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * In loop mode getCount reports Integer.MAX_VALUE, so swiping is practically unbounded in both
     * directions from the start position. Every position is mapped onto the data by modulo in
     * getItem.
     */
    public class BannerPagerAdapter extends h0_2 {//ViewPager用的

        public BannerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {//这个viewpager的数量
            if (bannerData == null || bannerData.size() == 0) {
                return 0;
            } else {
                if (!loop) {
                    return bannerData.size();
                } else {
                    return Integer.MAX_VALUE;
                }
            }
        }

        @Override
        public Fragment getItem(int position) {//由ViewPager来加载fragment显示内容
            ViewGroup.LayoutParams params = getLayoutParams();
            // Maps the position onto the data by modulo: with 3 items, position 7 gives item 1.
            // The size handed to the fragment comes from the layout params read just above.
            String imgUrl = ValueConverter.getInstance().toString(bannerData.get(position % bannerData.size()).get(imgKey));

            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("HTTP://") &&
                !imgUrl.startsWith("https://") && !imgUrl.startsWith("HTTPS:") &&
                    !imgUrl.startsWith("drawable://")) {
                imgUrl = domain + imgUrl;//拼接domain
            }

            BannerFragment fragment = new BannerFragment();
            fragment.configure(params.width, params.height, imgUrl, XBannerView.this, position);

            if (autoSetChildHeight) {
                fragment.attachPreDrawListener();
            }

            return fragment;
        }

    }

    /**
     * onPageSelected resets the dot of the previous raw position and highlights the new one, both
     * taken modulo the data size. The new position is then stored in currentIndex.
     */
    public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {//当viewPager页面发生改变时，更新小点和标题
        @Override
        public void onPageSelected(int index) {
            ((ImageView) indexViews.get(currentIndex % bannerData.size())).setImageResource(indexNormalResource);
            ((ImageView) indexViews.get(index % bannerData.size())).setImageResource(indexSelectedResource);
            currentIndex = index;
            if (showTitle) { //当前对象的轮播图标题
                titleView.setText(ValueConverter.getInstance()
                        .toString(bannerData.get(index % bannerData.size()).get(titleKey)));
            } else {
                titleView.setText("");
            }
        }

        @Override
        public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
            // A nonzero offset means a drag or settle is in progress, so auto-advance pauses. At
            // offset 0 the thread resumes from the settled page, so the next timed step continues
            // from the page the user left.
            if (positionOffset != 0) {
                idle = false;
            } else {
                if (scrollThread != null) {
                    scrollThread.setIndex(index);
                }
                idle = true;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Loops forever. It polls every 100 ms while idle is false or there is no data; otherwise it
     * sends the current index, increments it and sleeps 2000 ms. It returns when the handler is
     * null or stopped is set. An InterruptedException is printed and the outer loop starts again,
     * so an interrupt does not end the thread.
     */
    public class AutoScrollThread extends Thread {//自动滚动线程
        /**
         * Set from the page listener and setData, and incremented here after each send.
         */
        public int index = 0;

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void run() {
            super.run();
            while (true) {
                try {
                    do {
                        if (!idle || bannerData.size() <= 0) {
                            Thread.sleep(100);// 不是闲置状态或者没有图片时,线程空转
                        } else {
                            // Copies the handler to a local because release() can null the field
                            // at any moment; the message is obtained from and sent through the
                            // same object.
                            BannerHandler h = handler;
                            if (h == null) {
                                return;
                            }
                            Message msg = h.obtainMessage();
                            msg.obj = index++;// 将当前的Index设置给obj
                            msg.what = 0;

                            // Checks the field again so that a release between the copy and the
                            // send ends the thread instead of posting one more page change.
                            if (handler != null) {
                                h.sendMessage(msg);
                                //固定间隔后,才切换下一个轮播图
                                Thread.sleep(2000);
                            } else {
                                return;
                            }
                        }
                    } while (!stopped);
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
