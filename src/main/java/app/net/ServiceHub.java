package app.net;

import network.FileRegistry;
import network.HeaderList;
import network.NetworkClient;
import network.PdfLoadTask;
import network.PdfPostedTask;
import network.RewardedInterstitial;

import analytics.Monitor;
import analytics.PreferenceStore;
import analytics.ServiceContainer;

import cache.CachedResource;
import cache.PdfFinishTask;
import cache.ResourceHolder;
import cache.ResourceListener;
import cache.ResourceReference;
import cache.ThreadMaker;

import core.LogViewHolder;

import support.EditValueViewHolder;
import support.FlagRegistry;
import support.PdfRenderTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;

import animation.FlingHolder;

import chains.TaskStep;

import channels.ChannelResults;
import channels.ClosedResult;
import channels.FailedResult;
import channels.QueueChannel;

import checks.Checks;

import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.Af;
import com.google.android.gms.internal.ads.Be;
import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.CB;
import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Dw;
import com.google.android.gms.internal.ads.EB;
import com.google.android.gms.internal.ads.FB;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.H7_2;
import com.google.android.gms.internal.ads.Hq;
import com.google.android.gms.internal.ads.Iv;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Nk;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Of;
import com.google.android.gms.internal.ads.Ou;
import com.google.android.gms.internal.ads.P9_2;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.Pu;
import com.google.android.gms.internal.ads.Qo;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Rw;
import com.google.android.gms.internal.ads.Sf;
import com.google.android.gms.internal.ads.Sq;
import com.google.android.gms.internal.ads.T6_2;
import com.google.android.gms.internal.ads.Tw;
import com.google.android.gms.internal.ads.Ug;
import com.google.android.gms.internal.ads.Up;
import com.google.android.gms.internal.ads.X6_2;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.Zw;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.sb_2;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.zB;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.ads.zx;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.tasks.Task;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.ElementHandler;

import connection.IndexedStack;
import connection.PendingCall;

import crypto.AlgorithmId;

import decay.CurvePoint;
import decay.DecayConstants;
import decay.DecayCurve;
import decay.DecayEstimate;

import dispatch.DispatchItem;
import dispatch.DrainJob;

import executors.BackgroundExecutor;

import futures.PendingValue;

import net.jalvovia.Call;
import net.jalvovia.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.SAXParserFactory;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import launching.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import operator.CipherHelper;

import org.bouncycastle.operator.OperatorException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

import physics.FlingModel;

import platform.PlatformInfo;

import requests.RequestDraft;

import results.KeyResult;

import runners.HubRunnable;

import tasks.ListFlow;

import vectors.FloatVector;

import xml.DocumentContext;
import xml.UriResolver;
import xml.XmlContentHandler;

public class ServiceHub implements ld, Ou, Call, ResponseBody {

    public static ServiceHub instance;

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public ServiceHub() {
    }

    public ServiceHub(int mode) {
        switch (mode) {
            case 7:
                this.tertiary = new Object();
                this.primary = new Object();
                return;
            case 14:
                this.tertiary = null;
                this.primary = null;
                this.secondary = null;
                this.quaternary = null;
                return;
            case 15:
                this.tertiary = new HashMap();
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.quaternary = new HashMap();
                return;
            default:
                Executor executor = Executors.newSingleThreadExecutor(new ThreadMaker(0));
                this.primary = new HashMap();
                this.secondary = new ReferenceQueue();
                this.tertiary = executor;
                executor.execute(new HubRunnable(this, 18));
                return;
        }
    }

    public ServiceHub(Xe xe, IndexedStack stack) {
        this.primary = xe;
        this.tertiary = stack;
        zB queue = xe.q;
        this.secondary = zB.b(new Xn(queue, 2));
        Qo qo = new Qo(stack, 1);
        Qo qo2 = new Qo(stack, 2);
        Qo qo3 = new Qo(stack, 4);
        Oe base;
        zB shared;
        new Mf(base = xe.c, shared = xe.e, qo, qo2, qo3);
        Qo qo4 = new Qo(stack, 0);
        new Mc(base, qo4, 29);
        zB extra;
        new Sf(qo, base, extra = xe.K, shared, qo4);
        new Pe(base, 22);
        Qo qo5;
        new tf(qo5 = qo4, 23);
        new Re(shared, base, 7);
        Qo qo6 = new Qo(stack, 3);
        zB sharedAgain;
        new Mf(extra, qo6, qo3, qo5, sharedAgain = shared, 19);
        new Of((EB) qo5, (EB) extra, (EB) sharedAgain, 25);
        Qo qo7 = new Qo(stack, 5);
        zB signalsProvider = zB.b(lk.d);
        zB buildUrlProvider = zB.b(lk.c);
        zB httpProvider = zB.b(lk.e);
        zB preProcessProvider = zB.b(lk.f);
        int cbValue = CB.b;
        LinkedHashMap map = zx.p(4);
        oq oqVar = oq.GMS_SIGNALS;
        zx.i(signalsProvider, "provider");
        map.put(oqVar, signalsProvider);
        oq oqVar2 = oq.BUILD_URL;
        zx.i(buildUrlProvider, "provider");
        map.put(oqVar2, buildUrlProvider);
        oq oqVar3 = oq.HTTP;
        zx.i(httpProvider, "provider");
        map.put(oqVar3, httpProvider);
        oq oqVar4 = oq.PRE_PROCESS;
        zx.i(preProcessProvider, "provider");
        map.put(oqVar4, preProcessProvider);
        CB cb = new CB(map);
        zB combined = zB.b(new Of(qo7, xe.c, cb));
        int fbValue = FB.c;
        List emptyList = Collections.emptyList();
        List providers = new ArrayList(1);
        providers.add(combined);
        FB fb = new FB(emptyList, providers);
        Ug ug = new Ug(fb, 23);
        this.quaternary = zB.b(new Up(xe.e, ug, 1));
    }

    public ServiceHub(Object first, Object second, Object third, Object fourth) {
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
        this.quaternary = fourth;
    }

    public ServiceHub(FlingHolder holder) {
        this.tertiary = holder;
    }

    public ServiceHub(View view, Be bridge, ng node, Cp handler) {
        this.primary = view;
        this.quaternary = bridge;
        this.tertiary = node;
        this.secondary = handler;
    }

    public ServiceHub(fx source) {
        this.tertiary = new HashMap(source.a);
        this.primary = new HashMap(source.b);
        this.secondary = new HashMap(source.c);
        this.quaternary = new HashMap(source.d);
    }

    public static void configureReader(XMLReader reader, XmlContentHandler handler) {
        try {
            reader.setProperty("http://xml.org/sax/handlers/LexicalHandler", handler);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://xml.org/sax/features/namespaces", true);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://xml.org/sax/features/namespace-prefixes", false);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://xml.org/sax/features/string-interning", true);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://xml.org/sax/features/use-locator2", true);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        // External entities and DTDs are never loaded.
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXNotSupportedException | SAXNotRecognizedException ignored) {
        }
        try {
            reader.setFeature("http://xml.org/sax/features/validation", false);
            reader.setErrorHandler(handler);
        } catch (Exception ignored) {
        }
    }

    public static synchronized ServiceHub getInstance(Context context, BackgroundExecutor executor) {
        if (instance == null) {
            ServiceHub hub = new ServiceHub();
            Context applicationContext = context.getApplicationContext();
            hub.tertiary = new StateMonitor(applicationContext, executor);
            hub.primary = new InitCallback(applicationContext, executor);
            hub.secondary = new StatusMonitor(applicationContext, executor);
            hub.quaternary = new ConditionMonitor(applicationContext, executor);
            instance = hub;
        }
        return instance;
    }

    public Task chainTask(Callable callable) {
        synchronized (this.secondary) {
            Task taskContinueWith = ((Task) this.primary).continueWith((ExecutorService) this.tertiary, new ListFlow(callable, 12));
            TaskStep step = new TaskStep(0);
            this.primary = taskContinueWith.continueWith((ExecutorService) this.tertiary, step);
            return taskContinueWith;
        }
    }

    public Task chainTaskAsync(Callable callable) {
        synchronized (this.secondary) {
            Task taskContinueWithTask = ((Task) this.primary).continueWithTask((ExecutorService) this.tertiary, new ListFlow(callable, 12));
            TaskStep step = new TaskStep(0);
            this.primary = taskContinueWithTask.continueWith((ExecutorService) this.tertiary, step);
            return taskContinueWithTask;
        }
    }

    public Bundle loadBundle() {
        if (((Bundle) this.secondary) == null) {
            PreferenceStore store = (PreferenceStore) this.quaternary;
            String string = store.getPreferences().getString((String) this.tertiary, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            switch (type) {
                                case "s":
                                    bundle.putString(name, jsonObject.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
                                    break;
                                default:
                                    Monitor monitor = ((ServiceContainer) store.container).monitor;
                                    ServiceContainer.checkReady(monitor);
                                    monitor.errors.logValue(type, "Unrecognized persisted bundle type. Type");
                                    break;
                            }
                        } catch (JSONException | NumberFormatException ignored) {
                            Monitor monitor = ((ServiceContainer) store.container).monitor;
                            ServiceContainer.checkReady(monitor);
                            monitor.errors.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.secondary = bundle;
                } catch (JSONException ignored) {
                    Monitor monitor = ((ServiceContainer) store.container).monitor;
                    ServiceContainer.checkReady(monitor);
                    monitor.errors.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if (((Bundle) this.secondary) == null) {
                this.secondary = (Bundle) this.primary;
            }
        }
        return (Bundle) this.secondary;
    }

    public P9_2 getClient(Context context, pd pdVar, Hq hq) {
        P9_2 client;
        synchronized (this.tertiary) {
            if (((P9_2) this.secondary) == null) {
                Context applicationContext = context.getApplicationContext();
                T6_2 flag = X6_2.a;
                FlagRegistry registry = FlagRegistry.shared;
                String str = (String) registry.flags.get(flag);
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.secondary = new P9_2(context, pdVar, str, hq);
            }
            client = (P9_2) this.secondary;
        }
        return client;
    }

    public synchronized void resendWaitingRequest(r3_2 request) {
        String key = request.b();
        List list = (List) ((HashMap) this.tertiary).remove(key);
        if (list != null && !list.isEmpty()) {
            if (v3_2.a) {
                v3_2.c("%d waiting requests for cacheKey=%s; resend to network", list.size(), key);
            }
            r3_2 waiting = (r3_2) list.remove(0);
            ((HashMap) this.tertiary).put(key, list);
            synchronized (waiting.g) {
                waiting.m = this;
            }
            try {
                ((PriorityBlockingQueue) this.secondary).put(waiting);
            } catch (InterruptedException e) {
                v3_2.b("Couldn't add request to queue. %s", e.toString());
                Thread.currentThread().interrupt();
                l3_2 dispatcher = (l3_2) this.primary;
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
    }

    public void registerParser(Bw bw) throws GeneralSecurityException {
        bw.getClass();
        fz fz = bw.a;
        dx parserKey = new dx(Zw.class, fz);
        HashMap map = (HashMap) this.primary;
        if (!map.containsKey(parserKey)) {
            map.put(parserKey, bw);
            return;
        }
        Bw existing = (Bw) map.get(parserKey);
        if (!existing.equals(bw) || !bw.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(parserKey.toString()));
        }
    }

    public P9_2 getFallbackClient(Context context, pd pdVar, Hq hq) {
        P9_2 client;
        synchronized (this.primary) {
            if (((P9_2) this.quaternary) == null) {
                Context applicationContext = context.getApplicationContext();
                Object obj = H7_2.a.o();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                this.quaternary = new P9_2(applicationContext, pdVar, (String) obj, hq);
            }
            client = (P9_2) this.quaternary;
        }
        return client;
    }

    public void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        PreferenceStore store = (PreferenceStore) this.quaternary;
        SharedPreferences.Editor editor = store.getPreferences().edit();
        if (bundle.size() == 0) {
            editor.remove((String) this.tertiary);
        } else {
            JSONArray jsonArray = new JSONArray();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("n", str);
                        jsonObject.put("v", obj.toString());
                        if (obj instanceof String) {
                            jsonObject.put("t", "s");
                        } else if (obj instanceof Long) {
                            jsonObject.put("t", "l");
                        } else {
                            if (!(obj instanceof Double)) {
                                Monitor monitor = ((ServiceContainer) store.container).monitor;
                                ServiceContainer.checkReady(monitor);
                                monitor.errors.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                            jsonObject.put("t", "d");
                        }
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        Monitor monitor = ((ServiceContainer) store.container).monitor;
                        ServiceContainer.checkReady(monitor);
                        monitor.errors.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            editor.putString((String) this.tertiary, jsonArray.toString());
        }
        editor.apply();
        this.secondary = bundle;
    }

    public void registerSerializer(Dw dw) throws GeneralSecurityException {
        ex serializerKey = new ex(dw.a, Zw.class);
        HashMap map = (HashMap) this.tertiary;
        if (!map.containsKey(serializerKey)) {
            map.put(serializerKey, dw);
            return;
        }
        Dw existing = (Dw) map.get(serializerKey);
        if (!existing.equals(dw) || !dw.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(serializerKey.toString()));
        }
    }

    public void registerKeyParser(Rw rw) throws GeneralSecurityException {
        rw.getClass();
        fz fz = rw.a;
        dx parserKey = new dx(ax.class, fz);
        HashMap map = (HashMap) this.quaternary;
        if (map.containsKey(parserKey)) {
            Rw existing = (Rw) map.get(parserKey);
            if (!existing.equals(rw) || !rw.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(parserKey.toString()));
            }
        } else {
            map.put(parserKey, rw);
        }
    }

    public synchronized boolean holdInFlight(r3_2 request) {
        String key = request.b();
        if (((HashMap) this.tertiary).containsKey(key)) {
            List arrayList = (List) ((HashMap) this.tertiary).get(key);
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            request.d("waiting-for-response");
            arrayList.add(request);
            ((HashMap) this.tertiary).put(key, arrayList);
            if (v3_2.a) {
                v3_2.a("Request for cacheKey=%s is in flight, putting on hold.", key);
            }
            return true;
        }
        ((HashMap) this.tertiary).put(key, null);
        synchronized (request.g) {
            request.m = this;
        }
        if (v3_2.a) {
            v3_2.a("new request, sending to network %s", key);
        }
        return false;
    }

    public jh newSetWrapper(Set set) {
        return new jh(set);
    }

    public void registerKeySerializer(Tw tw) throws GeneralSecurityException {
        ex serializerKey = new ex(tw.a, ax.class);
        HashMap map = (HashMap) this.secondary;
        if (!map.containsKey(serializerKey)) {
            map.put(serializerKey, tw);
            return;
        }
        Tw existing = (Tw) map.get(serializerKey);
        if (!existing.equals(tw) || !tw.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(serializerKey.toString()));
        }
    }

    public Dv buildKey() throws GeneralSecurityException {
        Iv iv = (Iv) this.tertiary;
        if (iv == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        Nk aesKey = (Nk) this.primary;
        Nk hmacKey = (Nk) this.secondary;
        if (aesKey == null || hmacKey == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        int length = ((fz) aesKey.c).a.length;
        if (iv.a != length) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        if (iv.b != ((fz) hmacKey.c).a.length) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        if (iv.a() && ((Integer) this.quaternary) == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((Iv) this.tertiary).a() && ((Integer) this.quaternary) != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        kv variant = ((Iv) this.tertiary).e;
        fz outputPrefix;
        if (variant == kv.j) {
            outputPrefix = fz.a(new byte[0]);
        } else if (variant == kv.i) {
            outputPrefix = fz.a(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.quaternary).intValue()).array());
        } else if (variant == kv.h) {
            outputPrefix = fz.a(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.quaternary).intValue()).array());
        } else {
            throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(((Iv) this.tertiary).e)));
        }
        return new Dv((Iv) this.tertiary, (Nk) this.primary, (Nk) this.secondary, outputPrefix, (Integer) this.quaternary);
    }

    @Override
    public ResponseBody execute() {
        EditValueViewHolder request = ((RequestDraft) this.primary).build();
        this.secondary = request;
        NetworkClient client = (NetworkClient) this.tertiary;
        client.getClass();
        PendingCall call = new PendingCall(client, request);
        if (!call.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        call.timeout.begin();
        call.callStack = PlatformInfo.current.captureTrace();
        FileRegistry response;
        try {
            Gc dispatcher = client.dispatcher;
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.g).add(call);
            }
            response = call.fetchResponse();
        } catch (Throwable e) {
            call.client.dispatcher.f(call);
            throw e;
        }
        client.dispatcher.f(call);
        this.quaternary = response;
        return this;
    }

    @Override
    public String text() {
        FileRegistry response = (FileRegistry) this.quaternary;
        FileRegistry previous = response.previous;
        if (previous != null) {
            int code = response.statusCode;
            if (200 <= code && code < 300 && com.bumptech.glide.d_2.u(previous.statusCode)) {
                return ((PdfLoadTask) ((FileRegistry) this.quaternary).request.target).host;
            }
        }
        return null;
    }

    @Override
    public boolean isReusable() {
        ((RequestDraft) this.primary).method("HEAD", null);
        return true;
    }

    @Override
    public void d(Object obj) {
        String str = (String) obj;
        ue ueVar = (ue) this.tertiary;
        if (!ueVar.h().i0) {
            T6_2 flag = X6_2.S8;
            FlagRegistry registry = FlagRegistry.shared;
            boolean enabled = (Boolean) registry.flags.get(flag);
            Sq sq = (Sq) this.secondary;
            if (enabled) {
                Af af = (Af) this.primary;
                if (af != null && Af.b(str)) {
                    Random random = PdfRenderTask.shared.random;
                    if (!TextUtils.isEmpty(str)) {
                        PendingValue pending = af.c(str, af.d.a, random);
                        T6_2 timeoutFlag = X6_2.Z8;
                        long timeout = ((Integer) registry.flags.get(timeoutFlag)).intValue();
                        ScheduledExecutorService scheduler = af.g;
                        PendingValue limited = zs.s0(pending, timeout, TimeUnit.MILLISECONDS, scheduler);
                        sb_2 callback = new sb_2(9, af, sq, str, false);
                        limited.addListener(new Pu(limited, 0, callback), af.e);
                    }
                    return;
                }
            }
            sq.a(str, null);
            return;
        }
        LogViewHolder core = LogViewHolder.shared;
        core.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = ueVar.G().b;
        Context context = ueVar.getContext();
        boolean available = core.availability.isEnabled(context);
        int source = 2;
        if (!available) {
            T6_2 flag = X6_2.x5;
            if (!(Boolean) FlagRegistry.shared.flags.get(flag) || !ueVar.h().S) {
                source = 1;
            }
        }
        A3_2 event = new A3_2(str2, str, source, currentTimeMillis);
        ((cm) this.quaternary).b(event);
    }

    public synchronized void putEntry(PdfFinishTask key, CachedResource resource) {
        ResourceReference reference = new ResourceReference(key, resource, (ReferenceQueue) this.secondary);
        ResourceReference previous = (ResourceReference) ((HashMap) this.primary).put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    @Override
    public InputStream byteStream() throws IOException {
        FileRegistry response = (FileRegistry) this.quaternary;
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }
        PdfPostedTask body = response.body;
        if (body == null) {
            throw new IOException("no body found on response!");
        }
        return body.source().openStream();
    }

    @Override
    public Map requestHeaders() {
        EditValueViewHolder request = (EditValueViewHolder) this.secondary;
        if (request != null) {
            return ((HeaderList) request.extras).toMap();
        }
        return ((HeaderList) ((RequestDraft) this.primary).build().extras).toMap();
    }

    @Override
    public Map headers() {
        FileRegistry response = (FileRegistry) this.quaternary;
        if (response == null) {
            return null;
        }
        return response.headers.toMap();
    }

    @Override
    public int code() throws IOException {
        FileRegistry response = (FileRegistry) this.quaternary;
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }
        return response.statusCode;
    }

    public void putElement(String str, ElementHandler handler) {
        getDocumentContext().handlers.put(str, handler);
    }

    @Override
    public void k(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params");
        jsonWriter.beginObject();
        jsonWriter.name("firstline");
        jsonWriter.beginObject();
        jsonWriter.name("uri");
        jsonWriter.value((String) this.tertiary);
        jsonWriter.name("verb");
        jsonWriter.value((String) this.primary);
        jsonWriter.endObject();
        md.e(jsonWriter, (Map) this.secondary);
        byte[] body = (byte[]) this.quaternary;
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    @Override
    public void setHeader(String str, String str2) {
        RequestDraft draft = (RequestDraft) this.primary;
        draft.getClass();
        Checks.checkNotNull(str, "name");
        Checks.checkNotNull(str2, "value");
        RewardedInterstitial rewardedInterstitial = (RewardedInterstitial) draft.headerBuilder;
        rewardedInterstitial.getClass();
        h1_2.g(str);
        h1_2.i(str2, str);
        rewardedInterstitial.add(str, str2);
    }

    @Override
    public void m(Throwable error) {
    }

    @Override
    public String header(String str) {
        FileRegistry response = (FileRegistry) this.quaternary;
        if (response == null) {
            return null;
        }
        return FileRegistry.headerOf(response, str);
    }

    public void onEntryCleared(ResourceReference reference) {
        ResourceHolder holder;
        synchronized (this) {
            ((HashMap) this.primary).remove(reference.key);
            if (!reference.cacheable) {
                return;
            }
            holder = reference.resource;
            if (holder == null) {
                return;
            }
        }
        // Hand the released resource back to the listener outside the lock.
        CachedResource resource = new CachedResource(holder, true, false, reference.key, (ResourceListener) this.quaternary);
        ((ResourceListener) this.quaternary).onReleased(reference.key, resource);
    }

    public XmlContentHandler newDocumentHandler() {
        if (((DocumentFactory) this.tertiary) == null) {
            this.tertiary = DocumentFactory.getInstance();
        }
        DocumentFactory factory = (DocumentFactory) this.tertiary;
        DocumentContext context = (DocumentContext) this.secondary;
        XmlContentHandler handler = new XmlContentHandler();
        new HashMap();
        new ArrayList();
        handler.factory = factory;
        handler.context = context;
        handler.stack = null;
        EditValueViewHolder namespaces = new EditValueViewHolder(9);
        namespaces.items = new ArrayList();
        namespaces.extras = new ArrayList();
        namespaces.lookup = new HashMap();
        namespaces.target = factory;
        handler.namespaces = namespaces;
        IndexedStack stack = new IndexedStack(19, '\u0000');
        stack.top = -1;
        stack.items = new Element[50];
        handler.stack = stack;
        return handler;
    }

    public KeyResult unwrapKey(AlgorithmId keyAlgorithm, byte[] bArr) throws OperatorException {
        AlgorithmId wrapAlgorithm = (AlgorithmId) this.tertiary;
        CipherHelper helper = (CipherHelper) this.primary;
        try {
            Cipher cipher = helper.createCipher(wrapAlgorithm.algorithm, (HashMap) this.secondary);
            AlgorithmParameters parameters = helper.createParameters(wrapAlgorithm);
            PrivateKey privateKey = (PrivateKey) this.quaternary;
            Key keyUnwrap = null;
            try {
                if (parameters != null) {
                    cipher.init(4, privateKey, parameters);
                } else {
                    cipher.init(4, privateKey);
                }
                keyUnwrap = cipher.unwrap(bArr, CipherHelper.keyAlgorithmName(keyAlgorithm.algorithm), 3);
            } catch (GeneralSecurityException | IllegalStateException | UnsupportedOperationException | ProviderException ignored) {
            }
            // Fall back to plain decryption when unwrapping is not supported.
            if (keyUnwrap == null) {
                if (parameters != null) {
                    cipher.init(2, privateKey, parameters);
                } else {
                    cipher.init(2, privateKey);
                }
                keyUnwrap = new SecretKeySpec(cipher.doFinal(bArr), keyAlgorithm.algorithm.id);
            }
            byte[] encoded = keyUnwrap.getEncoded();
            KeyResult result = new KeyResult(24, false);
            result.value = encoded != null ? encoded : keyUnwrap;
            return result;
        } catch (InvalidKeyException e) {
            throw new OperatorException("key invalid: " + e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new OperatorException("illegal blocksize: " + e.getMessage(), e);
        } catch (BadPaddingException e) {
            throw new OperatorException("bad padding: " + e.getMessage(), e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new OperatorException("invalid algorithm parameters: " + e.getMessage(), e);
        }
    }

    @Override
    public void release() {
        this.secondary = null;
        FileRegistry response = (FileRegistry) this.quaternary;
        if (response != null) {
            response.close();
        }
        this.quaternary = null;
    }

    public DocumentContext getDocumentContext() {
        if (((DocumentContext) this.secondary) == null) {
            DocumentContext context = new DocumentContext();
            context.pathList = new ArrayList();
            context.handlerList = new ArrayList();
            context.handlers = new HashMap();
            context.atRoot = true;
            context.path = "/";
            this.secondary = context;
        }
        return (DocumentContext) this.secondary;
    }

    public FloatVector updateTarget(FloatVector initialValue, FloatVector initialVelocity) {
        if (((FloatVector) this.quaternary) == null) {
            this.quaternary = initialValue.copy();
        }
        FloatVector target = (FloatVector) this.quaternary;
        if (target == null) {
            Checks.throwUninitialized("targetVector");
            throw null;
        }
        int size = target.size();
        for (int i = 0; i < size; i++) {
            FloatVector out = (FloatVector) this.quaternary;
            if (out == null) {
                Checks.throwUninitialized("targetVector");
                throw null;
            }
            float start = initialValue.get(i);
            float velocity = initialVelocity.get(i);
            FlingModel model = (FlingModel) ((FlingHolder) this.tertiary).model;
            double spread = model.logRatio(velocity);
            double ratio = DecayConstants.ratio;
            float scale = model.friction * model.scale;
            float distance = (float) (Math.exp(ratio / (ratio - 1.0) * spread) * scale);
            out.set(Math.signum(velocity) * distance + start, i);
        }
        FloatVector result = (FloatVector) this.quaternary;
        if (result != null) {
            return result;
        }
        Checks.throwUninitialized("targetVector");
        throw null;
    }

    public FloatVector updateVelocity(long elapsedNanos, FloatVector initialValue, FloatVector initialVelocity) {
        if (((FloatVector) this.secondary) == null) {
            this.secondary = initialValue.copy();
        }
        FloatVector velocities = (FloatVector) this.secondary;
        if (velocities == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        int size = velocities.size();
        for (int i = 0; i < size; i++) {
            FloatVector out = (FloatVector) this.secondary;
            if (out == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            initialValue.getClass();
            float velocity = initialVelocity.get(i);
            FlingHolder holder = (FlingHolder) this.tertiary;
            long elapsedMillis = elapsedNanos / 1000000L;
            DecayEstimate estimate = ((FlingModel) holder.model).estimate(velocity);
            long duration = estimate.duration;
            CurvePoint point = DecayCurve.sample(duration > 0L ? (float) elapsedMillis / duration : 1.0F);
            out.set(Math.signum(estimate.velocity) * point.rate * estimate.distance / duration * 1000.0F, i);
        }
        FloatVector result = (FloatVector) this.secondary;
        if (result != null) {
            return result;
        }
        Checks.throwUninitialized("velocityVector");
        throw null;
    }

    public XMLReader getXmlReader() throws SAXException {
        if (((XMLReader) this.primary) == null) {
            XMLReader reader = null;
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setValidating(false);
                factory.setNamespaceAware(true);
                reader = factory.newSAXParser().getXMLReader();
            } catch (Throwable ignored) {
            }
            if (reader == null) {
                try {
                    reader = XMLReaderFactory.createXMLReader();
                } catch (Exception e) {
                    try {
                        String property = System.getProperty("org.dom4j.verbose");
                        if (property != null) {
                            property.equalsIgnoreCase("true");
                        }
                    } catch (Exception ignored) {
                    }
                    e.printStackTrace();
                    throw new SAXException(e);
                }
            }
            if (reader == null) {
                throw new SAXException("Couldn't create SAX reader");
            }
            this.primary = reader;
        }
        return (XMLReader) this.primary;
    }

    public void send(DispatchItem item) {
        try {
            Object result = ((QueueChannel) this.secondary).trySend(item);
            if (result instanceof ClosedResult) {
                Throwable cause = ChannelResults.exceptionOf(result);
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (result instanceof FailedResult) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the first pending item starts a drain job.
            if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
                DrainJob job = new DrainJob(this, null);
                CoroutineLauncher.launch((CoroutineScope) this.tertiary, null, 0, job, 3);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public Document parseDocument(InputStream inputStream) {
        try {
            InputSource inputSource = new InputSource(inputStream);
            try {
                XMLReader xmlReader = getXmlReader();
                UriResolver resolver = (UriResolver) this.quaternary;
                if (resolver == null) {
                    String systemId = inputSource.getSystemId();
                    String str = (systemId == null || systemId.length() <= 0 || systemId.lastIndexOf(47) <= 0) ? null : systemId.substring(0, systemId.lastIndexOf(47) + 1);
                    resolver = new UriResolver();
                    resolver.basePrefix = str;
                    this.quaternary = resolver;
                }
                xmlReader.setEntityResolver(resolver);
                XmlContentHandler handler = newDocumentHandler();
                handler.source = inputSource;
                xmlReader.setContentHandler(handler);
                configureReader(xmlReader, handler);
                xmlReader.parse(inputSource);
                return handler.getDocument();
            } catch (Exception e) {
                e.printStackTrace();
                if (!(e instanceof SAXParseException)) {
                    throw new DocumentException(e.getMessage(), e);
                }
                SAXParseException parseException = (SAXParseException) e;
                String systemId = parseException.getSystemId();
                if (systemId == null) {
                    systemId = "";
                }
                throw new DocumentException("Error on line " + parseException.getLineNumber() + " of document " + systemId + " : " + parseException.getMessage(), e);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public void reset() {
        DocumentContext context = getDocumentContext();
        context.atRoot = true;
        context.path = "/";
        context.pathList.clear();
        context.handlerList.clear();
        context.handlers.clear();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
