/*
 * Hosts one chat conversation. loadStrategy takes the ChatStrategy from the launch intent, from
 * the saved state or from push extras, then fills in the header title and avatar. On a fresh start
 * it also places a ChatroomFragment built from that strategy into the frame. The strategy and a
 * reference to the fragment are saved together, so a recreated activity can reattach to the
 * fragment the fragment manager restored. Leaving the chat, by back press or by the back icon,
 * first starts the main screen when this activity is the task root.
 */
package com.galsato.eventelling.edprhs.app.chat.chatroom;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.ChatStrategy;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.FromPushChatStrategy;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushFromChatStartStrategy;
import com.midatix.zapptypography.ZappTextView;

import app.base.BaseActivity;
import app.chatroom.ui.ChatroomFragment;
import app.chatroom.ui.ChatroomMarker;

public class ChatroomActivity extends BaseActivity
  implements View.OnClickListener, ChatroomMarker
{
  public ImageView backButton;
  public RoundedImageView avatarImage;
  public ZappTextView titleView;
  public ChatStrategy strategy;
  public FrameLayout chatroomFrame;
  public ChatroomFragment chatFragment;

  /**
   * The extra key must match the one that loadStrategy reads and onSaveInstanceState writes, and
   * the strategy travels in it as a Parcelable.
   */
  public static Intent createIntent(Context context, ChatStrategy strategy)
  {
    Intent intent = new Intent(context, ChatroomActivity.class);
    intent.putExtra("chat_strategy", strategy);
    return intent;
  }

  /**
   * Uses replace rather than add, so a new intent swaps out the previous conversation's fragment
   * instead of stacking a second one in the same frame.
   */
  public final void showFragment()
  {
    this.chatFragment = ChatroomFragment.newInstance(this.strategy);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(this.chatroomFrame.getId(), this.chatFragment);
    transaction.commit();
  }

  @Override
  public void onBackPressed()
  {
    // The fragment gets the first chance at the back press. Only when it reports that it did not
    // consume it does the activity navigate and fall back to the default behaviour.
    if (!this.chatFragment.handleBackPressed())
    {
      navigateToMain();
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == this.backButton.getId())
    {
      navigateToMain();
      finish();
    }
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_chatroom);
    this.chatroomFrame = ((FrameLayout)findViewById(R.id.frmChatroom));
    Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar2);
    this.avatarImage = ((RoundedImageView)findViewById(R.id.rivImage));
    ZappTextView subtitleView = (ZappTextView)findViewById(R.id.tvSubtitle);
    this.titleView = ((ZappTextView)findViewById(R.id.tvTitle));
    this.backButton = ((ImageView)findViewById(R.id.ivBack));
    // Must run after the views are looked up, because it writes the title and avatar into them.
    loadStrategy(bundle, getIntent());
    this.backButton.setOnClickListener(this);
  }

  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    loadStrategy(null, intent);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    bundle.putParcelable("chat_strategy", this.strategy);
    // Stores a reference that the fragment manager can resolve later, and loadStrategy reads it
    // back under the same key. This runs before super so that both entries are part of the bundle
    // that gets saved.
    getSupportFragmentManager().putFragment(bundle, "current_fragment", this.chatFragment);
    super.onSaveInstanceState(bundle);
  }

  public final void navigateToMain()
  {
    // The main screen is started only when nothing sits beneath this activity in its task, so
    // leaving the chat lands there instead of leaving the app's task empty.
    if (isTaskRoot())
      startActivity(MainActivity.createIntent(this, new PushFromChatStartStrategy()));
  }

  public final void loadStrategy(Bundle bundle, Intent intent)
  {
    // The saved bundle takes priority over the intent. On recreation, the stored strategy and the
    // already restored fragment are reused, and only a fresh start builds a new fragment. If no
    // branch matches, the previous strategy is kept and only the header is refreshed.
    if ((bundle == null) && (intent.hasExtra("chat_strategy")))
    {
      this.strategy = ((ChatStrategy)intent.getParcelableExtra("chat_strategy"));
      showFragment();
    }
    else if ((bundle != null) && (bundle.containsKey("chat_strategy")))
    {
      this.strategy = ((ChatStrategy)bundle.getParcelable("chat_strategy"));
      this.chatFragment = ((ChatroomFragment)getSupportFragmentManager().getFragment(bundle, "current_fragment"));
    }
    else if ((bundle == null) && (intent.hasExtra("idChat")))
    {
      // A push payload carries plain strings, so a strategy is built from them here.
      String chatId = intent.getStringExtra("idChat");
      String title = intent.getStringExtra("title");
      String avatar = intent.getStringExtra("avatar");
      this.strategy = new FromPushChatStrategy(chatId, title, avatar);
      showFragment();
    }
    setTitle(this.strategy.getTitle());
    this.titleView.setText(this.strategy.getTitle());
    if (this.strategy.getAvatarUrl() != null)
    {
      RequestCreator creator = Picasso.with(this).load(this.strategy.getAvatarUrl());
      TypedValue value = new TypedValue();
      // scale the avatar to the action bar height when the theme defines it
      if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true))
      {
        // Converts the theme dimension into pixels for this screen, e.g. 56dp at density 3.0 gives
        // 168 px, so the avatar is decoded and cropped to a 168 by 168 square.
        int size = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        creator.resize(size, size).centerCrop();
      }
      creator.into(this.avatarImage);
    }
    else
    {
      // Shown when the strategy supplies no avatar URL.
      this.avatarImage.setImageResource(R.drawable.user_empty);
    }
  }
}
