// Stand-in for the VPN SDK's NotificationConfig: what the SDK's foreground notification shows.
package com.anchorfree.sdk;

public final class NotificationConfig {
  private final String title;
  private final String clickAction;
  private final String channelId;

  private NotificationConfig(Builder builder) {
    this.title = builder.title;
    this.clickAction = builder.clickAction;
    this.channelId = builder.channelId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String title;
    private String clickAction;
    private String channelId;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder clickAction(String clickAction) {
      this.clickAction = clickAction;
      return this;
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public NotificationConfig build() {
      return new NotificationConfig(this);
    }
  }
}
