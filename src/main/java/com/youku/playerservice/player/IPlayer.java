package com.youku.playerservice.player;

import android.content.res.AssetManager;
import android.view.Surface;

import com.alipay.uplayer.OnCombineVideoListener;
import com.alipay.uplayer.OnScreenShotFinishListener;
import com.youku.playerservice.ErrorParam;
import com.youku.playerservice.IDataSourceProcessor;
import com.youku.playerservice.Interceptor;
import com.youku.playerservice.PlayEventListener;
import com.youku.playerservice.PlayStatisticListener;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.data.IVideoInfoRequest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.statistics.PlayTimeTrack;

import strings.NativeBridge;

/**
 * 播放器的抽象接口
 */
public interface IPlayer {

    /**** 系列播放状态 开始 *******/
    /**
     * 播放器状态-已释放资源
     */
    public static final int STATE_RELEASED = 0;
    /**
     * 播放器状态--空闲
     */
    public static final int STATE_IDLE = 0;
    /**
     * 播放器状态--请求视频信息中
     */
    public static final int STATE_VIDEO_INFO_GETTING = 0;
    /**
     * 播放器状态--视频信息请求成功
     */
    public static final int STATE_VIDEO_INFO_SUCCESS = 0;
    /**
     * 播放器状态--视频信息请求失败
     */
    public static final int STATE_VIDEO_INFO_FAILED = 0;
    /**
     * 播放器状态--准备中
     */
    public static final int STATE_PREPARING = 0;
    /**
     * 播放器状态--加载中
     */
    public static final int STATE_LOADING = 0;
    /**
     * 播放器状态--播放中
     */
    public static final int STATE_PLAYING = 0;
    /**
     * 播放器状态--暂停
     */
    public static final int STATE_PAUSED = 0;
    /**
     * 播放器状态--已停止
     */
    public static final int STATE_STOPPED = 0;
    /**
     * 播放器状态--广告中
     */
    public static final int STATE_PRE_AD = 0;
    public static final int STATE_MID_AD = 0;
    /**** 系列播放状态 截止*******/

    /**
     * 加载接口时向NativeBridge注册本接口
     */
    boolean initialized = init();

    /**
     * Runs once, when the interface itself is initialized, to set the initialized field. IPlayer
     * declares no default methods, so initializing an implementing class does not initialize this
     * interface. Registration therefore happens only when initialized is read or init is called
     * directly.
     */
    static boolean init() {
        // If this call throws, interface initialization fails with ExceptionInInitializerError.
        // Any later use of the interface's static members then throws NoClassDefFoundError, and
        // registration is not retried.
        NativeBridge.register(IPlayer.class, 614);
        // The boolean result exists only so the call can serve as the initializer of the
        // initialized field. It is always true once initialization completes.
        return true;
    }

    /**
     * 以PlayVideoInfo为参数播放的入口方法
     * @param info 视频的播放实体，包含播放视频的各项信息
     */
    void playVideo(PlayVideoInfo info);

    /**
     * 转换分辨率，指定清晰度
     * @param definition 指定清晰度
     */
    void changeVideoSize(int definition, int flag);

    /**
     * 返回播放器状态
     * @return 返回当前播放器状态
     */
    int getCurrentState();

    /**
     * 获取播放视频信息输入对象
     */
    IVideoInfoRequest getVideoInfoRequest();

    /**
     * 获取视频信息
     */
    SdkVideoInfo getVideoInfo();

    /**
     * 获取播放视频信息失败时通知player的接口
     * @param videoRequestError
     */
    void notifyGetVideoInfoFailed(VideoRequestError videoRequestError);

    /**
     * 播放信息回调接口(应用传入)
     * @param playEventListener
     */
    void setPlayEventListener(PlayEventListener playEventListener);

    /**
     * 获取播放时间追踪
     */
    PlayTimeTrack getPlayTimeTrack();

    /**
     * 增加需要第一个调到播放器的接口
     * @param listener
     */
    void addFirstPlayEventListener(PlayEventListener listener);

    /**
     * 增加播放事件监听器
     * @param listener
     */
    void addPlayEventListener(PlayEventListener listener);

    /**
     * 增加播放统计监听器
     * @param listener
     */
    void addPlayStatisticListener(PlayStatisticListener listener);

    /**设置播放统计监听器
     * @param listener
     * */
    void setPlayStatisticListener(PlayStatisticListener listener);

    /**
     * 播放器截屏监听
     * @param listener
     */
    void setOnScreenShotFinishListener(OnScreenShotFinishListener listener);

    /**
     * 设置播放器的Surface
     * @param surface
     */
    void setPlayerSurface(Surface surface, Object textureView, boolean isSkipVideoFirst);

    /**
     * 改变播放视频的播放速度
     * @param speed
     */
    void setPlaySpeed(double speed);

    /**
    * 调音量接口
    * @param left 【0， 1】
    */
    void setVolume(float left);

    /**
     * 获取音量
     */
    float getVolume();

    /**
     * 调渲染函数开关 false：关闭渲染 true：打开渲染
     * */
    void setRenderVideo(boolean enable);

    /**
     * 播放器声音开关控制接口
     * @param status 0为关闭，1为打开
     */
    void enableVoice(int status);

    /**
     * 播放器声音状态查询接口
     * @return 0为关闭，1为打开
     * @deprecated
     */
    @Deprecated
    int getVoiceStatus();

    /**
     * 根据key获取播放器信息
     * @param propID
     */
    String getPlayerInfoByKey(int propID);

    /**
     * 设置playerProperty属性变量 ,策略缓存使用的参数设置
     * @param property 属性
     */
    @Deprecated
    void setProperty(int id, String property);

    /**
     * 设置开播相关参数
     */
    void setPlaybackParam(int key, String value);

    /**
     * 设置播放策略
     * @param key 属性id
     * @param property 属性值
     */
    void addProperty(Integer key, String property);


    /**
     * 广告交互通知
     */
    void onAdInteract();

    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 恢复视频播放
     */
    void start();

    /**
     * 设置播放超时时间
     * @param timeout
     */
    void setPlayTimeout(int timeout);

    void stop();


    /**
     * 判断播放器是否真正播放中
     */
    boolean realStarted();

    /**
     * seek到指定时间播放
     * @param msec 拖动到视频时间的指定时间,单位毫秒
     * */
    void seekTo(int msec);

    /**
     * 播放备用广告
     * @param ad_url
     * @param prePlayerSeq
     */
    void playBackupAD(String ad_url, int prePlayerSeq);

    /**
     * 获取正在播放视频的时间点
     */
    int getCurrentPosition();

    int getDuration();


    /**
     * 获取视频宽度
     * @return 视频宽度
     */
    int getVideoWidth();

    /**
     * 获取视频高度
     * @return 视频高度
     */
    int getVideoHeight();

    /**
     * 通知播放器播放片尾广告
     */
    void playPostAd();

    /**
     * 通知播放器添加之后播放的视频
     */
    void addAfterVideoUrl(int prePlayerSeq);

    /**
     * 增加开始播放拦截器
     */
    void addStartInterceptor(Interceptor<Void> startInterceptor);

    /**
     * 增加等待开始拦截器
     */
    void addPendingStartInterceptor(Interceptor<Void> startInterceptor);

    /**
     * 设置等待开始拦截器
     */
    void setPendingStartInterceptor(Interceptor<Void> pendingStartInterceptor);

    /**
     * 增加请求拦截器
     */
    void addRequestInterceptor(Interceptor<PlayVideoInfo> playVideoInfoInterceptor);
    /**
     * 播放完毕回调
     */
    void addCompleteInterceptor(Interceptor<Void> completeInterceptor);

    /**
     * 错误回调
     */
    void addErrorInterceptor(Interceptor<ErrorParam> errorInterceptor);

    /**
     * 网络错误回调
     * @param network
     */
    void addNetworkErrorInterceptor(Interceptor<ErrorParam> network);

    /**
     * 开始加载回调
     */
    void addStartLoadingInterceptor(Interceptor<Void> startLoadingInterceptor);

    /**seek 拖动 回调
     * @param seekInterceptor
     * */
    void addSeekInterceptor(Interceptor<Integer> seekInterceptor);

    /**切码率回调事件
     * @param switchDataSourceInterceptor
     * */
    void addSwitchDataSourceInterceptor(Interceptor<Integer> switchDataSourceInterceptor);

    /**
     * 设置界面方向
     */
    void setInterfaceOrientation(int orientation);

    /**
     * 播放出错
     */
    void onError(int error, final int errorType);



    /**
     * 获取视频状态码
     */
    int getVideoCode();



    /**
     * 广告播放用新起播放器
     */
    void preloadPlayerAndAddDataSource(String dataSource);

    /**
     * 设置视频合成监听
     */
    void setOnCombineVideoListener(OnCombineVideoListener onCombineVideoListener);
    /**
     * 视频剪辑接口，指定视频地址，输出地址
     */
    int combineVideoBegin(String inputPath, int startTime,int endTime,String outputPath, String bgPic, int frameGap, int canvasWidth, int canvasHeight, int x, int y, int width, int height, int mode);

    /**
     * 结束视频合成
     */
    int combineVideoEnd();

    /**
     * 截图功能接口，指定视频地址，输出地址
     */
    int screenShotMultiFramesBegin(String filePath, int startTime, int endTime, String outPath, int number, int width, int height);
    /**
     * The parameter order differs from the overload above. Here number comes before outPath, while
     * the other form takes outPath before number. This form also adds time and quality at the end.
     */
    int screenShotMultiFramesBegin(AssetManager assets, String filePath, int startTime, int endTime, int number, String outPath, int width, int height, int time, int quality);
    /**
     * 辅助接口，截图记录
     */
    int screenShotMultiFramesEnd(int width, int height, int x, int y, int cropWidth, int cropHeight, int rotate, int color, String saveFrames, int num, int grey, int blur, int pixel);
    /**
     * Argument-free form of the end call above. Both share a name, so the argument list alone
     * decides which one runs.
     */
    int screenShotMultiFramesEnd();
    /**
     * Takes an AssetManager first, like the second begin overload. It returns an int, as the other
     * screenshot and combine calls do.
     */
    int screenShotOneFrame(AssetManager assets, String filePath, int outWidth, int outHeight, int player, String saveFrames, int num, int grey, int blur, int pixel);

    /**
     * 设置播放器模式：vr全景或普通播放
     * @param event
     */
    void setPlayerMode(int event);
    /**
     * Takes both the starting and the target mode, unlike setPlayerMode, which takes a single
     * value.
     */
    void switchPlayerMode(int modeBegin, int modeEnd);

    void setGyroscope(float anglex, float angley, float anglez, float angle);

    /**
     * @param angle 角度
     * @param x
     * @param y
     */
    void pinchForZoom(int angle, float x, float y);

    /**
     * 设置旋转矩阵
     */
    void setRotationMatrix(int angle, float[] matrix);

    /**
     * 设置移动手势
     * @param angle 角度
     * @param lastX 上一次x坐标
     * @param lastY 上一次y坐标
     */
    void panGuesture(int angle, float lastX, float lastY);

    /**
     * 还原
     */
    void resetPanoramic();

    /**
     * 设置视频切割模式
     * @param angle 角度
     * @param x 位置
     * @param y 位置
     */
    void setVideoRendCutMode(int angle, float x, float y);

    /**
     * 更改播放语言
     * @param language
     * @param value
     */
    void changeLanguage(String language, String value);

    /**
     * 设置陀螺仪状态
     * @param isActive
     */
    void setGyroscopeActive(boolean isActive);

    /**
     * 设置全景视频双目模式
     * @param isTwoEye
     */
    void setBinocularMode(boolean isTwoEye);


    /**
     *  设置视频方向
     * @param angle
     */
    void setVideoOrientation(int angle);

    /**
     * 设置是否开启SEI
     */
    void setEnableSEI(boolean enableSEI);

    /**
     * 设置进度回调频率
     * @param frequency: 频率
     */
    void setPositionFrequency(int frequency);

    /**
     * 预加载数据源
     * @param url
     * @param key
     */
    void preloadDataSource(String url, int key);

    /**
     * 设置数据源处理器
     * @param dataSourceProcessor
     */
    void setDataSourceProcessor(IDataSourceProcessor dataSourceProcessor);

    /**
     * 设置是否开启localStorage
     * @param enableLocalStorage
     */
    void setEnableLocalStorage(boolean enableLocalStorage);

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * Query alongside isPlaying; the two are separate methods, so one state does not imply the
     * other through this interface.
     */
    boolean isSeeking();

    /**
     * 设置中插广告地址
     */
    void setMidAdUrl(String src);

    /**
     * 准备中插广告
     */
    void prepareMidAD();

    /**
     * 确认播放中插广告
     */
    void playMidADConfirm(int mediaType, int adTrainNumInPosition);

    /**
     * 获取播放引擎的播放码率
     */
    double getAvgVideoBitrate();

    /**
     * 获取播放引擎的帧率
     */
    double getVideoFrameRate();

    /**
     * 获取播放引擎的关键帧尺寸
     */
    double getAvgKeyFrameSize();

    /**
     *设置中插广告数据源
     */
    void setMidADDataSource(String src);

    /**
     *设置增强模式
     * @param enhance
     */
    void setEnhanceMode(boolean enhance, float a,float b);

    /**
     * 设置音质增强开启
     * @param audioEnable
     */
    void setAudioEnhance(boolean audioEnable);

    /**
     * 获取播放速度
     */
    double getPlaySpeed();

    /**
     * 生成缓存文件
     */
    int generateCacheFile(String key, String url);

    /**
     * 获取播放器配置
     */
    PlayerConfig getPlayerConfig();

    /**
     * 设置是否为feed流模式
     */
    void setIsFeedsMode(boolean isFeedsMode);

    /**
     * 设置追帧类型
     */
    void setPursueVideoFrameType(int needFastResponse);

    /**
     * 设置请求超时时间
     * @param timeout
     */
    void setRequestTimeout(int timeout);

    /**
     * 设置直播缓冲属性
     */
    void setLiveBufferProperty(String key, String value);

    void setNightMode(int nightMode);

    /**
     * 设置来疯TS模式
     */
    void setLaifengTSMode(int lowLatency);

    /**
     * 播放器销毁
     */
    void destroy();

    /**
     * 销毁播放器资源
     */
    void release();

    /**
     * 重新播放
     */
    void replay();

    /**
     * 是否为feed流播放器
     * @return true or false
     */
    boolean isFeedsMode();

    /**
     * 获取下载速度
     */
    int getDownloadSpeed(int[] buffer);

    /**
     * Returned as a plain int and read separately from getCurrentState.
     */
    int getReleaseState();

    /**
     * The decode core is passed as a String, not as one of the int codes used by the other
     * setters.
     */
    void setHevcDecodeCore(String core);

    PlayVideoInfo getPlayVideoInfo();

    String getHLSVariantList();

    IDataSourceProcessor getDataSourceProcessor();

    void skipCurPreAd();

    void skipAllAd();

    void setScreenOnWhilePlaying(boolean screenOnWhilePlaying);

    /**
     * 切换数据源
     */
    void switchDataSource();


}
