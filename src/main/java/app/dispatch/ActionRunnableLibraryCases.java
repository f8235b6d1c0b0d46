/*
 * Switch cases that R8 merged into app.dispatch.ActionRunnable from library runnables (Braze/Appboy feed,
 * Facebook SDK crash handling and app indexing, and minified classes). No caller reaches them (the app posts
 * only kind 10); kept as recovered, out of the build (build-excludes.txt, README "Library copies").
 */
package app.dispatch;

import com.appboy.ui.AppboyFeedFragment;

/**
 * Each case reads this.target and casts it to the one type that case expects, so a target of
 * another type throws ClassCastException; every case returns without a value.
 */
final class ActionRunnableLibraryCases {
            case 0:
                /**
                 * The target is passed to its own q method as the argument.
                 */
                q.l1_2 session = (q.l1_2) this.target;
                session.q(session);
                return;
            case 1:
                Future future = (wc.a_2) this.target;
                w.u0_2.f_2 defaults = w.u0_2.E;
                /**
                 * Passing true lets cancel interrupt the thread if the future is already running;
                 * a finished future is left unchanged.
                 */
                future.cancel(true);
                return;
            case 2:
                /**
                 * Cases 2, 4 and 5 hand the target to a static method of its own class.
                 */
                w0.o_2.a((w0.o_2) this.target);
                return;
            case 3:
                /**
                 * The b field is read from the target and its a method run.
                 */
                t4.o_2.d_2 pending = ((t4.k_2) this.target).b;
                Collections.emptyList();
                pending.a();
                return;
            case 4:
                Appboy.c((Appboy) this.target);
                return;
            case 5:
                AppboyFeedFragment.s((AppboyFeedFragment) this.target);
                return;
            case 6:
                a8.d_2 pageLoadState = (a8.d_2) this.target;
                // compareAndSet lets only the first caller past the timeout deliver
                // onPageFinished, so the listener is notified at most once even if the page also
                // finishes normally.
                if (pageLoadState.d != null && pageLoadState.f.compareAndSet(false, true)) {
                    // The log tag is the static j field of the target's class, and the message is
                    // logged only on the path that calls the listener.
                    m7.a0_2.l(a8.d_2.j,
                            "Page may not have finished loading, but max wait time has expired. Calling onPageFinished on listener.");
                    ((CartFragment) pageLoadState.d).g();
                    return;
                }
                return;
            case 7:
                e8.m_2 result = (e8.m_2) this.target;
                e8.f_2 logger = e8.f_2.a;
                // When the class is flagged by v8.a_2.b the action is skipped entirely; any
                // throwable inside is handed to v8.a_2.a instead of escaping run.
                if (!v8.a_2.b(e8.f_2.class)) {
                    try {
                        // The null check runs before e8.f_2.d, so with a null target d is never
                        // called.
                        Intrinsics.checkNotNullParameter(result, "$reason");
                        e8.f_2.d(result);
                        return;
                    } catch (Throwable th) {
                        v8.a_2.a(th, e8.f_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                /**
                 * Case 8's target is a String, used as the first path segment of the request.
                 */
                String sessionRelationship = (String) this.target;
                g8.b_2 indexing = g8.b_2.a;
                /**
                 * When g8.b_2 is flagged by v8.a_2.b the whole case is skipped, so no request is
                 * made and h keeps its value.
                 */
                if (!v8.a_2.b(g8.b_2.class)) {
                    try {
                        d8.p_2.c_2 requestFactory = d8.p_2.j;
                        // Locale.US keeps the path format independent of the device locale, e.g.
                        // "abc" gives "abc/app_indexing_session".
                        String relationships = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{sessionRelationship}, 1));
                        Intrinsics.checkNotNullExpressionValue(relationships, "java.lang.String.format(locale, format, *args)");
                        // The request is built from that path alone; its existing parameter
                        // bundle, if any, is kept and extended.
                        d8.p_2 request = requestFactory.i(null, relationships, null, null);
                        Bundle bundle = request.d;
                        // The request may carry no parameters yet, so a fresh Bundle is created
                        // before adding fields.
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        d8.o_2 sdk = d8.o_2.a;
                        Context applicationContext = d8.o_2.a();
                        q8.a_2 identifiers = q8.a_2.f.b(applicationContext);
                        // extinfo is positional: model, identifier, "0", a "1"/"0" flag, then
                        // language_country such as "en_US"; missing values become "" so positions
                        // never shift.
                        JSONArray extInfoArray = new JSONArray();
                        String str = Build.MODEL;
                        if (str == null) {
                            str = "";
                        }
                        extInfoArray.put(str);
                        // identifiers may be null, and then the second field is an empty string,
                        // just as when no identifier is returned.
                        String identifier = identifiers == null ? null : identifiers.a();
                        if (identifier != null) {
                            extInfoArray.put(identifiers.a());
                        } else {
                            extInfoArray.put("");
                        }
                        extInfoArray.put("0");
                        // The fourth field is "1" when l8.e_2.r() returns true, else "0".
                        extInfoArray.put(l8.e_2.r() ? "1" : "0");
                        Locale locale = q8.s_2.l();
                        StringBuilder sb = new StringBuilder();
                        sb.append(locale.getLanguage());
                        sb.append('_');
                        sb.append(locale.getCountry());
                        extInfoArray.put(sb.toString());
                        // The array is serialized to one JSON string, e.g.
                        // ["M","","0","0","en_US"] for a device with no identifier.
                        String jsonArray = extInfoArray.toString();
                        Intrinsics.checkNotNullExpressionValue(jsonArray, "extInfoArray.toString()");
                        // device_session_id and extinfo are the two fields this case adds, and the
                        // bundle is put back on the request before request.c() is called.
                        bundle.putString("device_session_id", g8.b_2.b());
                        bundle.putString("extinfo", jsonArray);
                        request.d = bundle;
                        // Only the b field of the result of request.c() is read, and the flag
                        // below is decided from it alone.
                        JSONObject response = request.c().b;
                        AtomicBoolean atomicBoolean = g8.b_2.g;
                        // A missing response or a missing flag both count as disabled.
                        if (response == null || !response.optBoolean("is_app_indexing_enabled", false)) {
                            indexingEnabled = false;
                        }
                        // atomicBoolean is g8.b_2.g itself, so the read just below sees the value
                        // stored here.
                        atomicBoolean.set(indexingEnabled);
                        if (!g8.b_2.g.get()) {
                            // With indexing off the stored value is cleared; with it on, the
                            // pending task is started if one exists.
                            g8.b_2.e = null;
                        } else {
                            g8.f_2 indexingTask = g8.b_2.d;
                            if (indexingTask != null) {
                                indexingTask.c();
                            }
                        }
                        // Cleared in every non-throwing path so another session request can be
                        // made.
                        g8.b_2.h = false;
                        return;
                    } catch (Throwable th2) {
                        v8.a_2.a(th2, g8.b_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                j9.n_2 flowContinuation = (j9.n_2) this.target;
                /**
                 * The target's d field receives, through its c method, a new CartFragment built
                 * from the target and the number 5.
                 */
                flowContinuation.d.c(new CartFragment(flowContinuation, 5));
                return;
}
